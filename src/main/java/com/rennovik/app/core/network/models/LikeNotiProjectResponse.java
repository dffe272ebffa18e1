/*
 * Response type whose body is a LikeNotiProjectBody, with nothing added to BaseResponse.
 */
package com.rennovik.app.core.network.models;

public final class LikeNotiProjectResponse extends BaseResponse<LikeNotiProjectBody> {
    public static final int $stable = 0;
}
