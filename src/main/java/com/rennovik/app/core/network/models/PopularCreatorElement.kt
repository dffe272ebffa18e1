/*
 * Holds one popular creator entry with the creator's profile details.
 */
package com.rennovik.app.core.network.models

/**
 * Only followerCount has a default, 0; every other field must be given, even as null.
 */
data class PopularCreatorElement(
    var title: String?,
    var permalink: String?,
    var coverImageUrl: String?,
    var creatorName: String?,
    var creatorPermalink: String?,
    var creatorProfileImageUrl: String?,
    var followerCount: Int = 0,
    var creatorDescription: String?
)
