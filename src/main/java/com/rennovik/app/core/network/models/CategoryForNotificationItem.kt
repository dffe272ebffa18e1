/*
 * Category entry whose mutable like and notification flags default to false, while id, name and
 * slug default to null.
 */
package com.rennovik.app.core.network.models

data class CategoryForNotificationItem(
    val categoryId: String? = null,
    val categoryName: String? = null,
    val categorySlug: String? = null,
    var isLiked: Boolean? = false,
    var isReceivedNotification: Boolean? = false,
    var order: Int? = null,
)
