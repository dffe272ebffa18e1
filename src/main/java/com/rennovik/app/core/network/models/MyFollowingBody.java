/*
 * Body whose result is a plain list of strings. The list is nullable and is replaced as a whole by
 * the setter.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class MyFollowingBody extends BaseElement {
    public static final int $stable = 8;

    private ArrayList<String> result;

    public final ArrayList<String> getResult() {
        return this.result;
    }

    public final void setResult(ArrayList<String> arrayList) {
        this.result = arrayList;
    }
}
