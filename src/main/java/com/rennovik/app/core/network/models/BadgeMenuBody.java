/*
 * Response body carrying one BadgeMenuElement result, plus the error fields inherited from
 * BaseElement.
 */
package com.rennovik.app.core.network.models;

public final class BadgeMenuBody extends BaseElement {
    private BadgeMenuElement result;

    public final BadgeMenuElement getResult() {
        return this.result;
    }

    public final void setResult(BadgeMenuElement badgeMenuElement) {
        this.result = badgeMenuElement;
    }
}
