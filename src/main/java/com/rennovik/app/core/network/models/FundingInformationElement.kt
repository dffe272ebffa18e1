/*
 * Holds one reward info text with its code, both optional.
 */
package com.rennovik.app.core.network.models

data class FundingInformationElement(
  var info: String? = null,
  var infoCode: String? = null
)
