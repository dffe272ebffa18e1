/*
 * Body whose result is one updated ReviewElement; it is null until set.
 */
package com.rennovik.app.core.network.models;

public final class ReviewModifyBody extends BaseElement {
    public static final int $stable = 8;
    private ReviewElement result;

    public final ReviewElement getResult() {
        return this.result;
    }

    public final void setResult(ReviewElement reviewElement) {
        this.result = reviewElement;
    }
}
