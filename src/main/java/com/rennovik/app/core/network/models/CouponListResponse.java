/*
 * Binds BaseResponse to CouponListBodyElement, so a coupon list reply arrives typed.
 */
package com.rennovik.app.core.network.models;

public final class CouponListResponse extends BaseResponse<CouponListBodyElement> {
    public static final int $stable = 0;
}
