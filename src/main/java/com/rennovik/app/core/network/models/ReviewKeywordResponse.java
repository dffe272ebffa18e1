/*
 * Response type whose body is read as a ReviewKeywordBody.
 */
package com.rennovik.app.core.network.models;

public final class ReviewKeywordResponse extends BaseResponse<ReviewKeywordBody> {
    public static final int $stable = 0;
}
