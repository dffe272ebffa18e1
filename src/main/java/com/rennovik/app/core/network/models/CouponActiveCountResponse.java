/*
 * Binds BaseResponse to CouponActiveCountBody, so an active coupon count reply arrives typed.
 */
package com.rennovik.app.core.network.models;

public final class CouponActiveCountResponse extends BaseResponse<CouponActiveCountBody> {
    public static final int $stable = 0;
}
