/*
 * Wraps an optional coupon count result, which stays null when not set.
 */
package com.rennovik.app.core.network.models

data class CouponActiveCountBody(
        val result:CouponActiveCountElement? = null
):BaseElement()
