/*
 * Holds a CouponListBody as the result of a BaseElement body. It is null until setResult is
 * called.
 */
package com.rennovik.app.core.network.models;

public final class CouponListBodyElement extends BaseElement {
    public static final int $stable = 8;
    private CouponListBody result;

    public final CouponListBody getResult() {
        return this.result;
    }

    public final void setResult(CouponListBody couponListBody) {
        this.result = couponListBody;
    }
}
