/*
 * Holds one CommunityListResult page as the result of a BaseElement body. It is null until set.
 */
package com.rennovik.app.core.network.models;

public final class CommunityListBody extends BaseElement {
    public static final int $stable = 8;
    private CommunityListResult result;

    public final CommunityListResult getResult() {
        return this.result;
    }

    public final void setResult(CommunityListResult communityListResult) {
        this.result = communityListResult;
    }
}
