/*
 * Request body naming a required project, with optional text, asker and image file name.
 */
package com.rennovik.app.core.network.request

data class MessageGenerateRoomRequest(
    val project: String,
    val text: String? = null,
    val asker: String? = null,
    val imageFileName: String? = null
)
