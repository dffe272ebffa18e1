/*
 * Builds a plain-text preview of a message, and returns null when the message has no chat id.
 */
package io.channel.plugin.android.model.api

import com.dordavel.channel.plugin.android.model.rest.Message
import io.channel.plugin.android.util.MessageParserUtils

fun Message.getPlainText2(): String? {
    val chatId = chatId ?: return null

    // Falls through to the web page URL, then to button labels such as "[Yes], [No]", whenever
    // blocks are empty or parse to null text.
    return blocks?.takeIf { it.isNotEmpty() }?.let {
        // Handle blocks first
        val blockParseResult = MessageParserUtils.parseBlocks(it, marketing, chatId)
        blockParseResult?.plainText
    } ?: webPage?.url ?: supportBotButtons?.takeIf { it.isNotEmpty() }
        ?.joinToString(", ") { "[${MessageParserUtils.parseText(it.text, chatId)}]" }
}
