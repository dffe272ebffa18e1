/*
 * Response type whose body is read as a ReviewModifyBody.
 */
package com.rennovik.app.core.network.models;

public final class ReviewModifyResponse extends BaseResponse<ReviewModifyBody> {
    public static final int $stable = 0;
}
