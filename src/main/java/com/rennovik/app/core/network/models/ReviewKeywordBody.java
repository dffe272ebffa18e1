/*
 * Body whose result is a bare list of ReviewKeywordElement; it is null until set.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class ReviewKeywordBody extends BaseElement {
    public static final int $stable = 8;
    private ArrayList<ReviewKeywordElement> result;

    public final ArrayList<ReviewKeywordElement> getResult() {
        return this.result;
    }

    public final void setResult(ArrayList<ReviewKeywordElement> arrayList) {
        this.result = arrayList;
    }
}
