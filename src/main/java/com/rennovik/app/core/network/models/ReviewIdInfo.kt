package com.rennovik.app.core.network.models

/**
 * The id is a String here, though ReviewElement keeps it as Int.
 */
data class ReviewIdInfo(
    var projectWarrantyReviewId: String?,
    var isReviewWritable: Boolean? // 리뷰 작성 가능 여부
)
