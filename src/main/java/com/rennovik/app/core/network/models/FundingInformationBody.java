/*
 * Holds a list of FundingInformationContents entries as the result of a BaseElement body. The list
 * starts null, and setResult replaces it whole.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class FundingInformationBody extends BaseElement {
    public static final int $stable = 8;
    private ArrayList<FundingInformationContents> result;

    public final ArrayList<FundingInformationContents> getResult() {
        return this.result;
    }

    public final void setResult(ArrayList<FundingInformationContents> arrayList) {
        this.result = arrayList;
    }
}
