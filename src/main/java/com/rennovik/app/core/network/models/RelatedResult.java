/*
 * Holds three independent lists. recommendKeywords and recommendTags contain KeywordElement
 * objects, while relatedKeywords contains plain strings, so code that mixes them must convert one
 * form to the other. Each list is null until its setter runs.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class RelatedResult {
    public static final int $stable = 8;
    private ArrayList<KeywordElement> recommendKeywords;

    private ArrayList<KeywordElement> recommendTags;

    private ArrayList<String> relatedKeywords;

    public final ArrayList<KeywordElement> getRecommendKeywords() {
        return this.recommendKeywords;
    }

    public final ArrayList<KeywordElement> getRecommendTags() {
        return this.recommendTags;
    }

    public final ArrayList<String> getRelatedKeywords() {
        return this.relatedKeywords;
    }

    public final void setRecommendKeywords(ArrayList<KeywordElement> arrayList) {
        this.recommendKeywords = arrayList;
    }

    public final void setRecommendTags(ArrayList<KeywordElement> arrayList) {
        this.recommendTags = arrayList;
    }

    /**
     * Stores the caller's list reference as it is, with no copy.
     */
    public final void setRelatedKeywords(ArrayList<String> arrayList) {
        this.relatedKeywords = arrayList;
    }
}
