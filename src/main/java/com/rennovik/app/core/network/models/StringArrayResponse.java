package com.rennovik.app.core.network.models;

/**
 * Response type that binds BaseResponse to MyFollowingBody as its body.
 */
public final class StringArrayResponse extends BaseResponse<MyFollowingBody> {
   public static final int $stable = 0;
}
