/*
 * Binds BaseResponse to CouponCheckBody, so a coupon check reply arrives typed.
 */
package com.rennovik.app.core.network.models;

public final class CouponCheckResponse extends BaseResponse<CouponCheckBody> {
    public static final int $stable = 0;
}
