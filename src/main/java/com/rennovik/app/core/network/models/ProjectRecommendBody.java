/*
 * Body whose result is a bare list of ProjectContentsElement, with no count or paging fields
 * around it.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class ProjectRecommendBody extends BaseElement {
    public static final int $stable = 8;
    private ArrayList<ProjectContentsElement> result;

    public final ArrayList<ProjectContentsElement> getResult() {
        return this.result;
    }

    public final void setResult(ArrayList<ProjectContentsElement> arrayList) {
        this.result = arrayList;
    }
}
