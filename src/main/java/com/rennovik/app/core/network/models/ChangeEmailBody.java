/*
 * Response body carrying a single ChangeEmailItem result, plus the error fields inherited from
 * BaseElement.
 */
package com.rennovik.app.core.network.models;

public final class ChangeEmailBody extends BaseElement {

    private ChangeEmailItem result;

    public final ChangeEmailItem getResult() {
        return this.result;
    }

    public final void setResult(ChangeEmailItem changeEmailItem) {
        this.result = changeEmailItem;
    }
}
