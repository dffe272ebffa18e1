/*
 * Body whose result is one RelatedResult; it is null until set.
 */
package com.rennovik.app.core.network.models;

public final class RelatedBody extends BaseElement {
    public static final int $stable = 8;
    private RelatedResult result;

    public final RelatedResult getResult() {
        return this.result;
    }

    public final void setResult(RelatedResult relatedResult) {
        this.result = relatedResult;
    }
}
