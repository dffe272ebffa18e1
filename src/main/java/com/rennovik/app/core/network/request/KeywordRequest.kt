/*
 * Request holding one optional search keyword that defaults to null.
 */
package com.rennovik.app.core.network.request

data class KeywordRequest(
    var keyword: String? = null
)
