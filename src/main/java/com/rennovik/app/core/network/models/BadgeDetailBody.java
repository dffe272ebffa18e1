/*
 * Response body carrying a single BadgeElement result, plus the error fields inherited from
 * BaseElement.
 */
package com.rennovik.app.core.network.models;

public final class BadgeDetailBody extends BaseElement {

    private BadgeElement result;

    public final BadgeElement getResult() {
        return this.result;
    }

    public final void setResult(BadgeElement badgeElement) {
        this.result = badgeElement;
    }
}
