/*
 * Body whose result is one ReviewCommentElement; it is null until set.
 */
package com.rennovik.app.core.network.models;

public final class ReviewCommentPostBody extends BaseElement {
    public static final int $stable = 8;
    private ReviewCommentElement result;

    public final ReviewCommentElement getResult() {
        return this.result;
    }

    public final void setResult(ReviewCommentElement reviewCommentElement) {
        this.result = reviewCommentElement;
    }
}
