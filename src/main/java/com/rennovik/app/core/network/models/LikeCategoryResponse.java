/*
 * Response type whose body is a LikeCategoryBody; it adds nothing to BaseResponse.
 */
package com.rennovik.app.core.network.models;

public final class LikeCategoryResponse extends BaseResponse<LikeCategoryBody> {
    public static final int $stable = 0;
}
