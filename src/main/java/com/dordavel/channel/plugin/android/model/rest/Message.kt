/*
 * A chat message as the chat server sends it: text and blocks, attachments, a web page, buttons, a
 * form, a campaign and support bot buttons. isDeleted is read from the JSON key isDeleted.
 */
package com.dordavel.channel.plugin.android.model.rest

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.Form

class Message(
    val id: String? = null,
    val chatId: String? = null,
    val requestId: String? = null,
    val personType: String? = null,
    val personId: String? = null,
    val createdAt: Long? = null,
    val plainText: String? = null,
    val blocks: List<Block>? = null,
    val files: List<File>? = null,
    val webPage: WebPage? = null,
    val buttons: List<Button>? = null,
    val form: Form? = null,
    val marketing: Marketing? = null,
    val supportBotButtons: List<SupportBotButton>? = null,
    @SerializedName("isDeleted") val isDeleted: Boolean = false,
) {
    class SupportBotButton(val text: String? = null)
}
