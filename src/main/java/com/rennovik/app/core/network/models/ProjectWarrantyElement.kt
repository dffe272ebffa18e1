/*
 * Parcelable holder of one warranty option; Parcelize generates the parcel code for every
 * constructor property, and all of them start null except optionType, which starts at 0.
 */
package com.rennovik.app.core.network.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProjectWarrantyElement(
    var id: String? = null,
    var title: String? = null,
    var optionType: Int = 0,
    var optionDesc: String? = null,
    var quantity: Int? = null,
    var select: String? = null,
) : Parcelable
