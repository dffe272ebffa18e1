/*
 * Carries one required, non-null keyword with no default value.
 */
package com.rennovik.app.core.network.models

data class CategoryAddDeleteRequest(
    val keyword: String
)
