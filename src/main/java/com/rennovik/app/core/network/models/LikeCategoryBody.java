/*
 * Body holding a list of LikeCategoryElement results, exposed through a getter with no setter.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class LikeCategoryBody extends BaseElement {
    public static final int $stable = 8;

    private ArrayList<LikeCategoryElement> result;

    public final ArrayList<LikeCategoryElement> getResult() {
        return this.result;
    }
}
