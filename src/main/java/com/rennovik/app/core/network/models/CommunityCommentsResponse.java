/*
 * Binds BaseResponse to CommunityCommentsBody, so a comments page reply arrives typed.
 */
package com.rennovik.app.core.network.models;

public final class CommunityCommentsResponse extends BaseResponse<CommunityCommentsBody> {
    public static final int $stable = 0;
}
