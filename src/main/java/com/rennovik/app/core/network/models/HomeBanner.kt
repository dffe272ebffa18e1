/*
 * Holds one banner's title, type, link, per-device image URLs, display window and active flag, all
 * nullable and mutable.
 */
package com.rennovik.app.core.network.models

data class HomeBanner(
    var title: String? = null,
    var type: String? = null,
    var linkUrl: String? = null,
    var pcImageUrl: String? = null,
    var mobileImageUrl: String? = null,
    var displayBannerStart: String? = null,
    var displayBannerEnd: String? = null,
    var isActive: Int? = null
)
