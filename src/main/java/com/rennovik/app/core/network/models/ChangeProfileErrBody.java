/*
 * Holds a list of ChangeProfileErrResult entries as the result of a BaseElement body. The list
 * stays null until setResult is called.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class ChangeProfileErrBody extends BaseElement {
    public static final int $stable = 8;
    private ArrayList<ChangeProfileErrResult> result;

    public final ArrayList<ChangeProfileErrResult> getResult() {
        return this.result;
    }

    public final void setResult(ArrayList<ChangeProfileErrResult> arrayList) {
        this.result = arrayList;
    }
}
