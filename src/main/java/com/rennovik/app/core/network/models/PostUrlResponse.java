/*
 * Response type whose body is read as a PostUrlBody.
 */
package com.rennovik.app.core.network.models;

public final class PostUrlResponse extends BaseResponse<PostUrlBody> {
    public static final int $stable = 0;
}
