/*
 * Wraps an optional coupon check result, which defaults to null.
 */
package com.rennovik.app.core.network.models

data class CouponCheckBody(
        val result:CouponCheckElement? = null
):BaseElement()
