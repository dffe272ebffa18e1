/*
 * Body wrapping a single PopularKeywordResult in a nullable result field with a plain getter and
 * setter.
 */
package com.rennovik.app.core.network.models;

public final class PopularKeywordBody extends BaseElement {
    public static final int $stable = 8;

    private PopularKeywordResult result;

    public final PopularKeywordResult getResult() {
        return this.result;
    }

    public final void setResult(PopularKeywordResult popularKeywordResult) {
        this.result = popularKeywordResult;
    }
}
