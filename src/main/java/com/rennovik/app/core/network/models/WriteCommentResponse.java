package com.rennovik.app.core.network.models;

/**
 * Response type that binds BaseResponse to WriteCommentBody as its body.
 */
public final class WriteCommentResponse extends BaseResponse<WriteCommentBody> {
   public static final int $stable = 0;
}
