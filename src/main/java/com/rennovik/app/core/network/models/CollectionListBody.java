/*
 * Holds a list of CollectionElement entries as the result of a BaseElement body. getResult hands
 * back the stored list itself, not a copy.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class CollectionListBody extends BaseElement {
    public static final int $stable = 8;
    private ArrayList<CollectionElement> result;

    public final ArrayList<CollectionElement> getResult() {
        return this.result;
    }

    public final void setResult(ArrayList<CollectionElement> arrayList) {
        this.result = arrayList;
    }
}
