/*
 * Holds one club entry whose fields are all nullable and default to null, so a partial record can
 * be built from named arguments; creator details nest in SteadioCreatorInfo.
 */
package com.rennovik.app.core.network.models

data class SteadioClubElement(
    val title: String? = null,
    val uuid: String? = null,
    val categoryName: String? = null,
    val thumbnailImageUrl: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val clubBranchLink: String? = null,
    val typeNames: ArrayList<String>? = null,
    val creatorBasicInfo: SteadioCreatorInfo? = null
)
