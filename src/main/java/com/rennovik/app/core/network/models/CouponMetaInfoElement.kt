/*
 * Holds summary coupon values; every field defaults to null, so a missing value stays distinct
 * from zero.
 */
package com.rennovik.app.core.network.models

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class CouponMetaInfoElement(

    val couponPublishState: String? = null,

    val maxDiscountAmount: Int? = null,

    val totalPublishableActionCoupon: Int? = null

) : Parcelable
