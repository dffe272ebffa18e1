/*
 * Response type whose body is read as a ReviewBody.
 */
package com.rennovik.app.core.network.models;

public final class ReviewResponse extends BaseResponse<ReviewBody> {
    public static final int $stable = 0;
}
