/*
 * Parcelable pair of an optional warranty id and state, each defaulting to null.
 */
package com.rennovik.app.core.network.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserWarrantyInfo(
    val id: String? = null,
    val state: String? = null,
) : Parcelable
