/*
 * Holds a list of KeywordElement entries together with an update time kept as an unparsed string.
 * Both fields are nullable, start null, and are replaced as a whole by their setters.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class PopularKeywordResult {
    public static final int $stable = 8;

    private ArrayList<KeywordElement> contents;

    private String updateTime;

    public final ArrayList<KeywordElement> getContents() {
        return this.contents;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final void setContents(ArrayList<KeywordElement> arrayList) {
        this.contents = arrayList;
    }

    public final void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
