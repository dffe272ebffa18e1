/*
 * Request body for a message thread, with optional text and optional image file name.
 */
package com.rennovik.app.core.network.request

data class MessageRequest(
    val messageThreadId: String,
    val text : String? = null,
    val imageFileName: String? = null
)
