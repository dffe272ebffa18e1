/*
 * Holds one CommunityElement as the body of a community notice reply. It sits under the field name
 * communityElement rather than result.
 */
package com.rennovik.app.core.network.models;

public final class CommunityNoticeResponseBody extends BaseElement {
    public static final int $stable = 8;
    private CommunityElement communityElement;

    public final CommunityElement getCommunityElement() {
        return this.communityElement;
    }

    public final void setCommunityElement(CommunityElement communityElement) {
        this.communityElement = communityElement;
    }
}
