/*
 * Body whose result is a whole list of ProjectOptionElement, not a single element. It stays null
 * until set.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class ProjectOptionBody extends BaseElement {
    public static final int $stable = 8;
    private ArrayList<ProjectOptionElement> result;

    public final ArrayList<ProjectOptionElement> getResult() {
        return this.result;
    }

    public final void setResult(ArrayList<ProjectOptionElement> arrayList) {
        this.result = arrayList;
    }
}
