/*
 * Holds one coupon and its project's details; every field has a default, so partial data still
 * builds, and only the two usability flags stay mutable.
 */
package com.rennovik.app.core.network.models

import android.os.Parcelable

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@kotlinx.parcelize.Parcelize
data class CouponElement(

    val projectTitle: String? = null,

    val projectPermalink: String? = null,

    val projectUuid: String? = null,

    val projectCoverImageUrl: String? = null,

    val key: String? = null,

    val title: String? = null,

    val state: String? = null,

    val expiredAt: String? = null,

    val limitLeftCount: Int = 0,

    val amount: Int = 0,

    var isUsable: Boolean? = null,
    var isPublishable: Boolean? = null,
    val couponType: String? = null,
    val actionType: String? = null


) : Parcelable
