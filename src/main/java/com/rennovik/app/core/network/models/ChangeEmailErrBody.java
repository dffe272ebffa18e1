/*
 * Response body whose result is an array of ChangeEmailErrItem entries, plus the error flag, code
 * and message from BaseElement.
 */
package com.rennovik.app.core.network.models;

public final class ChangeEmailErrBody extends BaseElement {
    private ChangeEmailErrItem[] result;

    public final ChangeEmailErrItem[] getResult() {
        return this.result;
    }

    public final void setResult(ChangeEmailErrItem[] changeEmailErrItems) {
        this.result = changeEmailErrItems;
    }
}
