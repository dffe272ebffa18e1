/*
 * Binds BaseResponse to CommunityListBody, so a community list reply arrives typed.
 */
package com.rennovik.app.core.network.models;

public final class CommunityListResponse extends BaseResponse<CommunityListBody> {
    public static final int $stable = 0;
}
