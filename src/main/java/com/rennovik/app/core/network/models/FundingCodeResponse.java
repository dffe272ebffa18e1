/*
 * Pairs a parent FundingCodeElement with a separate list of children. Both start null and are set
 * independently, so children need not match code.getChildCodes().
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class FundingCodeResponse {
    public static final int $stable = 8;
    private ArrayList<FundingCodeElement> children;
    private FundingCodeElement code;

    public final ArrayList<FundingCodeElement> getChildren() {
        return this.children;
    }

    public final FundingCodeElement getCode() {
        return this.code;
    }

    public final void setChildren(ArrayList<FundingCodeElement> arrayList) {
        this.children = arrayList;
    }

    public final void setCode(FundingCodeElement fundingCodeElement) {
        this.code = fundingCodeElement;
    }
}
