/*
 * Holds one funding info entry: its FundingInfoDtoType, a title and its content text.
 */
package com.rennovik.app.core.network.models

data class FundingInfoDto (
    var type: FundingInfoDtoType? = null,
    var title: String? = null,
    var infoContent: String? = null)
