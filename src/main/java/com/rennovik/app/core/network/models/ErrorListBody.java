/*
 * Holds a list of ErrorElement entries as the result of a BaseElement body. The list stays null
 * until setResult is called.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class ErrorListBody extends BaseElement {
    public static final int $stable = 8;
    private ArrayList<ErrorElement> result;

    public final ArrayList<ErrorElement> getResult() {
        return this.result;
    }

    public final void setResult(ArrayList<ErrorElement> arrayList) {
        this.result = arrayList;
    }
}
