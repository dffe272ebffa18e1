package io.channel.plugin.android.util

import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.model.rest.Marketing

/**
 * Turns message blocks and their inline markup (<b>, <i>, <link>, ...) into plain text.
 */
object MessageParserUtils {

    class BlockParseResult(val plainText: String)

    private val tag = Regex("<[^>]+>")

    @JvmStatic
    fun parseText(text: String?, chatId: String?): String =
        text.orEmpty().replace(tag, "")
            .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")

    /**
     * Null when no block has any text.
     */
    @JvmStatic
    fun parseBlocks(blocks: List<Block>, marketing: Marketing?, chatId: String?): BlockParseResult? =
        blocks.joinToString("\n") { toText(it, chatId) }.takeIf { it.isNotBlank() }?.let { BlockParseResult(it) }

    private fun toText(block: Block, chatId: String?): String = when (block.type) {
        "bullets" -> block.blocks.orEmpty().joinToString("\n") { "• " + toText(it, chatId) }
        else -> parseText(block.value, chatId)
    }
}
