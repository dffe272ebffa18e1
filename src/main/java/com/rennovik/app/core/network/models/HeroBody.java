/*
 * Holds a list of HeroItem entries as the result of a BaseElement body. The list stays null until
 * setResult is called.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class HeroBody extends BaseElement {
    public static final int $stable = 8;
    private ArrayList<HeroItem> result;

    public final ArrayList<HeroItem> getResult() {
        return this.result;
    }

    public final void setResult(ArrayList<HeroItem> arrayList) {
        this.result = arrayList;
    }
}
