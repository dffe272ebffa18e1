/*
 * Holds one review with its images, keywords, project and writer details, comments and like state.
 * Every property is mutable and has a default, so an empty instance can be built and filled in
 * later.
 */
package com.rennovik.app.core.network.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the Parcelable code, so each constructor property, including the
 * nested comment list, is written to and read back from a Parcel.
 */
@Parcelize
data class ReviewElement(
    var body: String? = null,
    var reviewImageUrls: ArrayList<String>? = null,
    var keywords: ArrayList<String>? = null,
    var createdAt: String? = null,
    var editedAt: String? = null,
    var projectWarrantyReviewId: Int? = null,
    var projectImageUrl: String? = null,
    var projectTitle: String? = null,
    var projectPermalink: String? = null,
    var writerFullname: String? = null,
    var writerImageUrl: String? = null,
    var writerPermalink: String? = null,
    var isDeleted: Boolean = false,
    var projectUuid: String? = null,
    var warrantyId: String? = null,
    var comments: ArrayList<ReviewCommentElement>? = null,
    var pledgeOrPledgeDetail: String? = null,
    var isFocused: Boolean = false,
    var isLiked: Boolean? = null,
    var likeCount: Int? = null
):Parcelable
