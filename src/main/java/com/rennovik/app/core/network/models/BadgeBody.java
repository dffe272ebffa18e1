/*
 * Response body whose result is a paged list of BadgeElement entries, plus error fields inherited
 * from BaseElement.
 */
package com.rennovik.app.core.network.models;

public final class BadgeBody extends BaseElement {
    private BaseListResultElement<BadgeElement> result;
    public final BaseListResultElement<BadgeElement> getResult() {
        return result;
    }
    public final void setResult(BaseListResultElement<BadgeElement> element) {
        result = element;
    }
}
