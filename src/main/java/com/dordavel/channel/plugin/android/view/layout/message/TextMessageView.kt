/*
 * Turns message blocks into plain text with MessageParserUtils and shows it, trimmed to the line
 * count given earlier through setMaxNewLines.
 */
package com.dordavel.channel.plugin.android.view.layout.message

import android.content.Context
import android.util.AttributeSet
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.view.textview.ChTextView
import io.channel.plugin.android.util.MessageParserUtils

/**
 * Shows a message's blocks as text: paragraphs, code and bullet lists.
 */
class TextMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : ChTextView(context, attrs, defStyleAttr) {

    /**
     * Negative means the text is shown whole.
     */
    private var maxNewLines = -1

    fun setMaxNewLines(maxNewLines: Int) {
        this.maxNewLines = maxNewLines
    }

    fun setBlocks(blocks: List<Block>?) {
        // A null list is parsed as empty, and a null parse result shows as empty text.
        val text = MessageParserUtils.parseBlocks(blocks.orEmpty(), null, null)?.plainText.orEmpty()
        // Keeps maxNewLines + 1 lines, so at most maxNewLines line breaks. With 2, text with a, b,
        // c and d on four lines keeps a, b and c.
        setText(if (maxNewLines < 0) text else text.lines().take(maxNewLines + 1).joinToString("\n"))
    }
}
