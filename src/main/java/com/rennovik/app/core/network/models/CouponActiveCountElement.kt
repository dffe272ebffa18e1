/*
 * Holds a nullable coupon count, which is null when no value exists.
 */
package com.rennovik.app.core.network.models

data class CouponActiveCountElement(
        val couponCount:Int?
):BaseElement()
