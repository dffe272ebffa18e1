/*
 * Describes one funding code with a title, description, extra text and sort order. It can nest
 * child codes of the same type, which forms a tree.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class FundingCodeElement {
    public static final int $stable = 8;
    /**
     * childCodes starts null, so a leaf may hold null instead of an empty list, and any walk over
     * the tree must check for it.
     */
    private ArrayList<FundingCodeElement> childCodes;
    private String code;
    private String desc;
    private String extra;
    /**
     * sortOrder is kept as a string, and nothing here converts it to a number. Compared as text,
     * "10" sorts before "9".
     */
    private String sortOrder;
    private String title;

    public final ArrayList<FundingCodeElement> getChildCodes() {
        return this.childCodes;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final String getSortOrder() {
        return this.sortOrder;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setChildCodes(ArrayList<FundingCodeElement> arrayList) {
        this.childCodes = arrayList;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setDesc(String str) {
        this.desc = str;
    }

    public final void setExtra(String str) {
        this.extra = str;
    }

    public final void setSortOrder(String str) {
        this.sortOrder = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }
}
