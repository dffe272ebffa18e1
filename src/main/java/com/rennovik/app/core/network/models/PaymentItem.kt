/*
 * Describes one payment method that Gson fills from JSON, reading the key "default" into
 * isDefault, and Android passes around as a Parcelable.
 */
package com.rennovik.app.core.network.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null except corpCode (0), so a no-argument instance is possible.
 */
@Parcelize
data class PaymentItem
(
  @field:SerializedName("default")
  var isDefault: Boolean? = null,

  var lastFourDigits: String? = null,

  var corpName: String? = null,

  var id: String? = null,

  var corpCode: Int? = 0,

  var paymentType: String? = null,

  var expiredMonth: String? = null,

  var expiredYear: String? = null,

  var cardNumber: String? = null,

  var trackingPath : String? = null

): Parcelable
