package com.rennovik.app.core.network.models;

/**
 * Response type that binds BaseResponse to UserBadgeBody as its body.
 */
public final class UserBadgeResponse extends BaseResponse<UserBadgeBody> {
   public static final int $stable = 0;
}
