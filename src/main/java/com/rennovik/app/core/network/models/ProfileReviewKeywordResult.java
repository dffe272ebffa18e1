/*
 * Groups a list of review keywords, a list of project contents and a total keyword count. Every
 * field is independent and nullable, so callers must check each list and the count for null before
 * use.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class ProfileReviewKeywordResult extends BaseElement {
    public static final int $stable = 8;
    private ArrayList<ReviewKeywordElement> keywords;

    private ArrayList<ProjectContentsElement> projects;

    /**
     * A boxed Integer, so it can be null. It is never computed from keywords.size(), so it may
     * differ from the list length.
     */
    private Integer totalKeywordCount;

    public final ArrayList<ReviewKeywordElement> getKeywords() {
        return this.keywords;
    }

    public final ArrayList<ProjectContentsElement> getProjects() {
        return this.projects;
    }

    public final Integer getTotalKeywordCount() {
        return this.totalKeywordCount;
    }

    public final void setKeywords(ArrayList<ReviewKeywordElement> arrayList) {
        this.keywords = arrayList;
    }

    public final void setProjects(ArrayList<ProjectContentsElement> arrayList) {
        this.projects = arrayList;
    }

    public final void setTotalKeywordCount(Integer num) {
        this.totalKeywordCount = num;
    }
}
