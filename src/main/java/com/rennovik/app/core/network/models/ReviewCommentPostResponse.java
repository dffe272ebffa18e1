/*
 * Response type whose body is read as a ReviewCommentPostBody.
 */
package com.rennovik.app.core.network.models;

public final class ReviewCommentPostResponse extends BaseResponse<ReviewCommentPostBody> {
    public static final int $stable = 0;
}
