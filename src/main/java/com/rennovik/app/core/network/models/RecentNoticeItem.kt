/*
 * Data class for one recent notice, every field nullable and defaulting to null.
 */
package com.rennovik.app.core.network.models

data class RecentNoticeItem(
    var id: Long? = null,
    var group: String? = null,
    var title: String? = null,
    var displayedAt: String? = null
)
