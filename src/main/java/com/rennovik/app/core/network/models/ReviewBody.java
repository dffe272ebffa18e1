/*
 * Body whose result is the generic BaseListResultElement typed for ReviewElement, used directly
 * rather than through a dedicated result class.
 */
package com.rennovik.app.core.network.models;

public final class ReviewBody extends BaseElement {
    public static final int $stable = 8;
    private BaseListResultElement<ReviewElement> result;

    public final BaseListResultElement<ReviewElement> getResult() {
        return this.result;
    }

    public final void setResult(BaseListResultElement<ReviewElement> baseListResultElement) {
        this.result = baseListResultElement;
    }
}
