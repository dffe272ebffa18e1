/*
 * Holds a list of FilteredProjectRewardElement entries as the result of a BaseElement body. The
 * list starts null, and setResult replaces it whole.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class FilteredProjectRewardBody extends BaseElement {
    public static final int $stable = 8;
    private ArrayList<FilteredProjectRewardElement> result;

    public final ArrayList<FilteredProjectRewardElement> getResult() {
        return this.result;
    }

    public final void setResult(ArrayList<FilteredProjectRewardElement> arrayList) {
        this.result = arrayList;
    }
}
