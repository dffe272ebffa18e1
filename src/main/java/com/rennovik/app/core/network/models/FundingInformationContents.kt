/*
 * Groups a category code and reward info UUID with a mutable list of FundingInformationElement
 * entries.
 */
package com.rennovik.app.core.network.models

data class FundingInformationContents(
  var categoryCode: String? = null,
  var projectRewardInfoUuid: String? = null,
  var rewardInfos: ArrayList<FundingInformationElement>? = null
)
