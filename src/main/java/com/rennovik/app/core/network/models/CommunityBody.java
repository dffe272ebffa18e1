/*
 * Holds a single CommunityElement as the result of a BaseElement body. It is null until setResult
 * is called.
 */
package com.rennovik.app.core.network.models;

public final class CommunityBody extends BaseElement {
    public static final int $stable = 8;
    private CommunityElement result;

    public final CommunityElement getResult() {
        return this.result;
    }

    public final void setResult(CommunityElement communityElement) {
        this.result = communityElement;
    }
}
