/*
 * Binds BaseResponse to CommunityNoticeResponseBody, so a notice reply arrives typed.
 */
package com.rennovik.app.core.network.models;

public final class CommunityNoticeResponse extends BaseResponse<CommunityNoticeResponseBody> {
    public static final int $stable = 0;
}
