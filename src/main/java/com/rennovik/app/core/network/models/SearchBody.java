/*
 * Body whose result is one SearchResult; it is null until set.
 */
package com.rennovik.app.core.network.models;

public final class SearchBody extends BaseElement {
    public static final int $stable = 8;
    private SearchResult result;

    public final SearchResult getResult() {
        return this.result;
    }

    public final void setResult(SearchResult searchResult) {
        this.result = searchResult;
    }
}
