/*
 * Holds a category id and name, both required and non-null.
 */
package com.rennovik.app.core.network.models

data class LikeCategoryElement(
    val categoryId: Int,
    val categoryName: String,
)
