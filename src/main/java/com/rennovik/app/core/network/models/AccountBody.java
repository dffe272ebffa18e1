/*
 * Response body carrying a single AccountItem result, plus the error fields inherited from
 * BaseElement.
 */
package com.rennovik.app.core.network.models;

public final class AccountBody extends BaseElement {
    private AccountItem result;

    public final AccountItem getResult() {
        return this.result;
    }

    public final void setResult(AccountItem accountItem) {
        this.result = accountItem;
    }
}
