/*
 * Binds BaseResponse to DownloadCouponBody, so a coupon download reply arrives typed.
 */
package com.rennovik.app.core.network.models;

public final class DownloadCouponResponse extends BaseResponse<DownloadCouponBody> {
    public static final int $stable = 0;
}
