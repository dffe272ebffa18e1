package com.rennovik.app.utils

import android.os.Parcelable
import app.callback.FilterUtils
import com.rennovik.app.core.network.models.CategoryResponse
import kotlinx.parcelize.Parcelize

/**
 * What a project list shows: search text, tag, category, order, state, achievement range and
 * editor's pick, plus where the list was opened from (for analytics). The screens set the same
 * things under several names (keyword/keywords/searchTerm/query, categorySlug/category,
 * status/projectState, editorPick/editPick); FilterUtils reads them together.
 */
@Parcelize
class SearchFilter(
    @JvmField var keyword: String? = null,
    @JvmField var keywords: String? = null,
    @JvmField var searchTerm: String? = null,
    @JvmField var query: String? = null,
    @JvmField var tag: String? = null,
    @JvmField var category: String? = null,
    @JvmField var sort: String? = null,
    @JvmField var projectState: String? = null,
    @JvmField var editorPick: Boolean? = false,
    @JvmField var editPick: Boolean? = null,
    @JvmField var minPercentage: Int = 0,
    @JvmField var maxPercentage: Int = 0,
    @JvmField var eventPage: String? = null,
    @JvmField var source: String? = null,
    @JvmField var screenSection: String? = null,
    @JvmField var breadcrumb: String? = null,
    @JvmField var title: String? = null,
    @JvmField var mnuri: Boolean? = null,
    @JvmField var mnuriCard: Boolean? = null,
    @JvmField var forceCategory: Boolean? = null,
    @JvmField var sectionId: Int? = null,
    @JvmField var categories: List<CategoryResponse>? = null,
    @JvmField var tagItems: ArrayList<CategoryResponse>? = null
) : Parcelable {

    var status: String?
        get() = projectState
        set(value) { projectState = value }

    var categorySlug: String?
        get() = category
        set(value) { category = value }

    fun getSortText(): String? = FilterUtils.getSortLabel(this)

    fun getStateText(): String? = FilterUtils.getProjectStateLabel(this)

    fun toQueryMap(): MutableMap<String, Any> = FilterUtils.toQueryMap(this)
}
