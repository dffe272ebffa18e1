/*
 * Response body carrying one AccountSendArsResult as its result, plus the error flag, code and
 * message from BaseElement.
 */
package com.rennovik.app.core.network.models;

public final class AccountSendArsBody extends BaseElement {
    private AccountSendArsResult result;

    public final AccountSendArsResult getResult() {
        return this.result;
    }

    public final void setResult(AccountSendArsResult accountSendArsResult) {
        this.result = accountSendArsResult;
    }
}
