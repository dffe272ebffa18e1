/*
 * Holds one page of community posts on top of PagingElementClass.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityListResult extends PagingElementClass {
    public static final int $stable = 8;
    /**
     * The field starts as an empty list, so a fresh instance returns an empty list instead of
     * null.
     */
    private ArrayList<CommunityElement> contents = new ArrayList<>();

    public final ArrayList<CommunityElement> getContents() {
        return this.contents;
    }

    public final void setContents(ArrayList<CommunityElement> arrayList) {
        // A null argument fails the Kotlin non-null check and throws before the field changes.
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.contents = arrayList;
    }
}
