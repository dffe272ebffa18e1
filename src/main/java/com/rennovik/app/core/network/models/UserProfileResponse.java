package com.rennovik.app.core.network.models;

/**
 * Response type that binds BaseResponse to UserProfileBody as its body.
 */
public final class UserProfileResponse extends BaseResponse<UserProfileBody> {
   public static final int $stable = 0;
}
