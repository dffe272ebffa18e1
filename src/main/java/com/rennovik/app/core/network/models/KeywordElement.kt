/*
 * Pairs a query text and name with two nullable counts, and every argument is required.
 */
package com.rennovik.app.core.network.models

data class KeywordElement(
    val queryText: String?,
    val projectsCacheCount: Int?,
    val name: String?,
    val searchUniques: Int?,
)
