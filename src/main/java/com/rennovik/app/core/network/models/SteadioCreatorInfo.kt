/*
 * Holds a creator's profile details, each nullable and defaulting to null.
 */
package com.rennovik.app.core.network.models

data class SteadioCreatorInfo(
    val profileImageUrl: String? = null,
    val userName: String? = null,
    val creatorPermalink: String? = null,
    val userUuid: String? = null,
)
