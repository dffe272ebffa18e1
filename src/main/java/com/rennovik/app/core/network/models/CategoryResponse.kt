/*
 * Parcelable category model that nests child CategoryResponse objects in tagItems to form a tree;
 * favoriteOrder defaults to 0 and isSelected to false.
 */
package com.rennovik.app.core.network.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryResponse(
    var name: String? = null,
    var icon: String? = null,
    var id: String? = "",
    var position: String? = null,
    var parentId: String? = null,
    var slug: String? = null,
    var tagItems: ArrayList<CategoryResponse>? = null,
    var favoriteOrder: Int? = 0,
    var isSelected: Boolean? = false
) : Parcelable
