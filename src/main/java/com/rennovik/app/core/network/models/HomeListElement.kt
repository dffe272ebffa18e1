/*
 * Describes one home list entry. The three fields without defaults must be passed, though they may
 * be null.
 */
package com.rennovik.app.core.network.models

/**
 * data and dataList are typed Any, so readers must cast their contents.
 */
data class HomeListElement(
    var order: Int = 0,
    var title: String?,
    var card_type: String?,
    var collection_permalink: String?,
    var view_all: Int = 0,
    var is_active: Int = 0,
    var banners: ArrayList<HomeBanner>? = null,
    var data: Any? = null,
    var dataList: ArrayList<Any>? = null,
    var favoriteCategory: ArrayList<CategoryResponse>? = null,
    var screenSection: String? = null,
    var keyword: String? = null
)
