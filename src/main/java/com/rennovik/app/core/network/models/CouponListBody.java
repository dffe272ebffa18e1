/*
 * A list result of CouponElement entries, built on BaseListResultElement.
 */
package com.rennovik.app.core.network.models;

public final class CouponListBody extends BaseListResultElement<CouponElement> {
    public static final int $stable = 0;
}
