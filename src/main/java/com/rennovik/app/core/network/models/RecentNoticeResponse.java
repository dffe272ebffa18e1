/*
 * Response type whose body is read as a RecentNoticeBody.
 */
package com.rennovik.app.core.network.models;

public final class RecentNoticeResponse extends BaseResponse<RecentNoticeBody> {
    public static final int $stable = 0;
}
