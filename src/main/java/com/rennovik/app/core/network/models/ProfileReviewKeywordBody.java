/*
 * Body whose result is one ProfileReviewKeywordResult, which holds keyword and project lists; it
 * is null until set.
 */
package com.rennovik.app.core.network.models;

public final class ProfileReviewKeywordBody extends BaseElement {
    public static final int $stable = 8;
    private ProfileReviewKeywordResult result;

    public final ProfileReviewKeywordResult getResult() {
        return this.result;
    }

    public final void setResult(ProfileReviewKeywordResult profileReviewKeywordResult) {
        this.result = profileReviewKeywordResult;
    }
}
