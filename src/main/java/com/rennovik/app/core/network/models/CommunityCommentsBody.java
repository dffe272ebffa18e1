/*
 * Holds a CommunityCommentsResult page as the result of a BaseElement body. The page starts null
 * until setResult stores one.
 */
package com.rennovik.app.core.network.models;

public final class CommunityCommentsBody extends BaseElement {
    public static final int $stable = 8;
    private CommunityCommentsResult result;

    public final CommunityCommentsResult getResult() {
        return this.result;
    }

    public final void setResult(CommunityCommentsResult communityCommentsResult) {
        this.result = communityCommentsResult;
    }
}
