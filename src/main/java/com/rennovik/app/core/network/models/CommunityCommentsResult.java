/*
 * Holds one page of comment entries on top of PagingElementClass. contents starts null, so callers
 * must handle a missing list.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class CommunityCommentsResult extends PagingElementClass {
    public static final int $stable = 8;
    private ArrayList<CommunityCommentsElement> contents;

    public final ArrayList<CommunityCommentsElement> getContents() {
        return this.contents;
    }

    public final void setContents(ArrayList<CommunityCommentsElement> arrayList) {
        this.contents = arrayList;
    }
}
