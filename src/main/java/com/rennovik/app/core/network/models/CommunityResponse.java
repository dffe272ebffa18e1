/*
 * Binds BaseResponse to CommunityBody, so a single community post reply arrives typed.
 */
package com.rennovik.app.core.network.models;

public final class CommunityResponse extends BaseResponse<CommunityBody> {
    public static final int $stable = 0;
}
