/*
 * Mutable record of pledge, payment, project, category and completion-rate fields. Every property
 * is a nullable var that defaults to null, so an instance can be built empty and filled one field
 * at a time.
 */
package com.rennovik.app.core.network.models

data class WarrantyCompleteElement(
    var nickname: String? = null,
    var contributionRate: Int? = null,
    var previousCompletionRate: Int? = null,
    var completionRate: Int? = null,
    var projectEndDate: String? = null,
    var paymentDate: String? = null,
    var number: Int? = null,
    var pledgeDate: String? = null,
    var projectUUID: String? = null,
    var permalink: String? = null,
    var creatorPermalink: String? = null,
    var categorySlug: String? = null,
    var categoryName: String? = null,
    var parentCategoryName: String? = null,
    var projectTitle: String? = null,
    var summary: String? = null,
    var coverImageUrl: String? = null,
)
