/*
 * Holds one list entry that pairs a creator's profile fields with one post's fields and counters,
 * as a value type with generated equality and copy.
 */
package com.rennovik.app.core.network.models

/**
 * Every property is nullable with a null default, so an entry can be built from any subset of
 * named arguments.
 */
data class SteadioListElement(
    val creatorProfileImage_url:String? = null,
    val creatorName: String? = null,
    val creatorDescription:String? = null,
    val creatorPermalink: String? = null,
    val creatorCategory: String? = null,
    val creatorLink: String? = null,
    val creatorBlink: String? = null,
    val creatorUuid: String? = null,

    val postCoverImageUrl:String? = null,
    val postTitle:String? = null,
    val postPreviewText:String? = null,
    val postUuid:String? = null,
    val postCommentsCount:Long? = null,

    val postLikedCountCache:Long? = null,
    val postViewCountCache:Long? = null,
    val postLink:String? = null,
    val postBlink:String? = null,
    val postHasAudio:Boolean? = null

)
