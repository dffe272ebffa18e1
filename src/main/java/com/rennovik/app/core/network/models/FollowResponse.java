/*
 * Binds BaseResponse to FollowBody, so a follow list reply arrives typed.
 */
package com.rennovik.app.core.network.models;

public final class FollowResponse extends BaseResponse<FollowBody> {
    public static final int $stable = 0;
}
