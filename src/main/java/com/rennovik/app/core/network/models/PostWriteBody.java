/*
 * Body whose result is a CommunityElement. It stays null until setResult is called.
 */
package com.rennovik.app.core.network.models;

public final class PostWriteBody extends BaseElement {
    public static final int $stable = 8;
    private CommunityElement result;

    public final CommunityElement getResult() {
        return this.result;
    }

    public final void setResult(CommunityElement communityElement) {
        this.result = communityElement;
    }
}
