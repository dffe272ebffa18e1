/*
 * Wraps one nullable id as a Parcelable so Android components can pass it along.
 */
package com.rennovik.app.core.network.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PledgeElement(

  var id: String?

): Parcelable
