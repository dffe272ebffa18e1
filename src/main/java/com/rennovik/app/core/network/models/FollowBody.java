/*
 * Holds a FollowResult page as the result of a BaseElement body. It is null until set.
 */
package com.rennovik.app.core.network.models;

public final class FollowBody extends BaseElement {
    public static final int $stable = 8;
    private FollowResult result;

    public final FollowResult getResult() {
        return this.result;
    }

    public final void setResult(FollowResult followResult) {
        this.result = followResult;
    }
}
