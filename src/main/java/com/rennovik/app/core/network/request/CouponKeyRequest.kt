/*
 * Pairs one project UUID with a list of coupon key strings.
 */
package com.rennovik.app.core.network.request

data class CouponKeyRequest(
    var projectUuid: String,
    var couponKeys: List<String>
)
