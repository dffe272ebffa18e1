/*
 * Mutable holder whose three fields all default to null when absent.
 */
package com.rennovik.app.core.network.models

data class LikeNotiResult (
     var isLiked: String? = null,
     var projectIds: ArrayList<String>? = null,
     var isPrelaunched: Boolean? = null
)
