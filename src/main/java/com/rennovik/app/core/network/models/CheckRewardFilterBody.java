/*
 * Wraps a list of CheckRewardFilterElement entries as the result of a BaseElement body. The list
 * starts null and setResult replaces it whole.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class CheckRewardFilterBody extends BaseElement {
    public static final int $stable = 8;
    private ArrayList<CheckRewardFilterElement> result;

    public final ArrayList<CheckRewardFilterElement> getResult() {
        return this.result;
    }

    public final void setResult(ArrayList<CheckRewardFilterElement> arrayList) {
        this.result = arrayList;
    }
}
