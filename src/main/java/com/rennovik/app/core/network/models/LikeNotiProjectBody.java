/*
 * Body wrapping a single LikeNotiResult in a nullable result field with a plain getter and setter.
 */
package com.rennovik.app.core.network.models;

public final class LikeNotiProjectBody extends BaseElement {
    public static final int $stable = 8;

    private LikeNotiResult result;

    public final LikeNotiResult getResult() {
        return this.result;
    }

    public final void setResult(LikeNotiResult likeNotiResult) {
        this.result = likeNotiResult;
    }
}
