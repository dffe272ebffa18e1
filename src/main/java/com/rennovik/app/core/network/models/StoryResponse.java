package com.rennovik.app.core.network.models;

/**
 * Response type that binds BaseResponse to StoryBody as its body.
 */
public final class StoryResponse extends BaseResponse<StoryBody> {
   public static final int $stable = 0;
}
