/*
 * Holds popular keywords as one PopularKeywordsElement and suggested keywords as a list of
 * strings. The two are independent and both null until set, so callers must null-check each one.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class SearchResult {
    public static final int $stable = 8;
    private PopularKeywordsElement popularKeywords;

    private ArrayList<String> suggestedKeywords;

    public final PopularKeywordsElement getPopularKeywords() {
        return this.popularKeywords;
    }

    public final ArrayList<String> getSuggestedKeywords() {
        return this.suggestedKeywords;
    }

    public final void setPopularKeywords(PopularKeywordsElement popularKeywordsElement) {
        this.popularKeywords = popularKeywordsElement;
    }

    public final void setSuggestedKeywords(ArrayList<String> arrayList) {
        this.suggestedKeywords = arrayList;
    }
}
