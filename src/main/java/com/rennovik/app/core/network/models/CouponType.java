/*
 * The four display states that getCouponType in CouponListResponseKt can assign to a coupon.
 */
package com.rennovik.app.core.network.models;

public enum CouponType {
    ACTIVE,
    ACTIVE_LIMIT,
    INACTIVE,
    INACTIVE_LIMIT
}
