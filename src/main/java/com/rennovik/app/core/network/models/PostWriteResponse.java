/*
 * Response type whose body is read as a PostWriteBody.
 */
package com.rennovik.app.core.network.models;

public final class PostWriteResponse extends BaseResponse<PostWriteBody> {
    public static final int $stable = 0;
}
