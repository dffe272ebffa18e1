/*
 * Response type whose body is read as a ProfileReviewKeywordBody.
 */
package com.rennovik.app.core.network.models;

public final class ProfileReviewKeywordResponse extends BaseResponse<ProfileReviewKeywordBody> {
    public static final int $stable = 0;
}
