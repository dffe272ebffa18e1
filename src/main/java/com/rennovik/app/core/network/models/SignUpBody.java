/*
 * Body whose result is the signed-up UserItem; it is null until set.
 */
package com.rennovik.app.core.network.models;

public final class SignUpBody extends BaseElement {
    public static final int $stable = 8;
    private UserItem result;

    public final UserItem getResult() {
        return this.result;
    }

    public final void setResult(UserItem userItem) {
        this.result = userItem;
    }
}
