/*
 * Renders one message preview row with an avatar, the sender name, a relative time, a single
 * content line and a badge. setItem first hides the three content views (block, plain text and
 * web-page link), then setText shows exactly one of them. It picks that view by a fixed priority:
 * deleted, blocks, buttons, files, web-page preview, form, then plain text. The layout attributes
 * read once in the constructor (offRenderBlocks and the line limits) shape how blocks and web
 * pages appear for every later item. The badge views are switched from the item's BadgeItem last.
 */
package io.channel.plugin.android.presentation.common.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewChatMessageBinding
import com.dordavel.channel.plugin.android.enumerate.LinkType
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.util.Executor
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.presentation.common.message.model.BadgeItem
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem
import io.channel.plugin.android.util.FileTextFormatUtils
import io.channel.plugin.android.util.TimeUtils

class ChatView : BaseView<ChViewChatMessageBinding> {

    /**
     * Passed as the max line count to the block view only when blocks are rendered as blocks,
     * defaulting to 2.
     */
    private var maxLineMessageOnlyText: Int = DefaultMaxLineMessageOnlyText
    /**
     * Holds -1 unless the layout sets the attribute, and -1 means the block view's own new-line
     * limit is left alone.
     */
    private var maxNewLines: Int = IgnoreMaxNewLines
    /**
     * When true, blocks and web-page previews are shown as plain text instead of in the block or
     * link views.
     */
    private var offRenderBlocks: Boolean = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ChatView)
            offRenderBlocks = typedArray.getBoolean(R.styleable.ChatView_ch_cv_offRenderBlocks, false)
            maxLineMessageOnlyText = typedArray.getInt(R.styleable.ChatView_ch_cv_maxLineMessageOnlyText, DefaultMaxLineMessageOnlyText)
            maxNewLines = typedArray.getInt(R.styleable.ChatView_ch_cv_maxNewLines, IgnoreMaxNewLines)
            // The limit is forwarded once here rather than per item, so it stays on the block view
            // for all items bound later.
            if (maxNewLines != IgnoreMaxNewLines) {
                binding.chTextChatItemMessageBlock.setMaxNewLines(maxNewLines)
            }
            // Every attribute must be read before recycle, since the typed array may not be used
            // afterwards.
            typedArray.recycle()
        }
    }

    override fun initBinding() = ChViewChatMessageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each branch sets both badge views, so a reused row never keeps the previous item's badge:
     * Alert shows a count text, Unread shows only the dot view, and null hides both.
     */
    private fun setBadge(item: BadgeItem?) {
        when (item) {
            is BadgeItem.Alert -> {
                binding.chViewChatItemUnread.visibility = View.GONE
                binding.chTextChatItemAlert.visibility = View.VISIBLE
                binding.chTextChatItemAlert.text = Utils.getCount(item.alert, true)
            }

            is BadgeItem.Unread -> {
                binding.chViewChatItemUnread.visibility = View.VISIBLE
                binding.chTextChatItemAlert.visibility = View.GONE
            }

            null -> {
                binding.chViewChatItemUnread.visibility = View.GONE
                binding.chTextChatItemAlert.visibility = View.GONE
            }
        }
    }

    /**
     * The checks run in priority order, so a message with blocks and also buttons or files shows
     * only its blocks. A deleted message ignores all content and shows the localized deleted text.
     */
    private fun setText(item: BaseMessageContentItem) {
        if (item.isMessageDeleted) {
            binding.chTextChatItemMessagePlainText.visibility = View.VISIBLE
            binding.chTextChatItemMessagePlainText.text = ResUtils.getString(context, "ch.message_stream.message.deleted_message")
        } else if (!item.blocks.isNullOrEmpty()) {
            if (offRenderBlocks) {
                binding.chTextChatItemMessagePlainText.visibility = View.VISIBLE
                binding.chTextChatItemMessagePlainText.text = item.plainText
            } else {
                binding.chTextChatItemMessageBlock.visibility = View.VISIBLE
                setTextBlocks(item.blocks, maxLineMessageOnlyText)
            }
        } else {
            val buttons = item.buttons
            if (!buttons.isNullOrEmpty()) {
                binding.chTextChatItemMessagePlainText.visibility = View.VISIBLE
                binding.chTextChatItemMessagePlainText.text = buttons.joinToString(", ") { "[${it.title}]" }
                // This returns early but still applies the text color, matching the single call at
                // the end of the method.
                return@setText applyTextColor(item)
            }

            val files = item.files
            if (!files.isNullOrEmpty()) {
                binding.chTextChatItemMessagePlainText.visibility = View.VISIBLE
                binding.chTextChatItemMessagePlainText.text = FileTextFormatUtils.INSTANCE.formatPlainTextMessage(context, files)
                return@setText applyTextColor(item)
            }

            val webPage = item.webPage
            val form = item.form
            // A web page counts only when it has a preview URL. Without one, the item falls
            // through to the form check or to plain text.
            if (webPage?.previewUrl != null) {
                if (offRenderBlocks) {
                    binding.chTextChatItemMessagePlainText.visibility = View.VISIBLE
                    binding.chTextChatItemMessagePlainText.text = webPage.title
                } else {
                    binding.chTextChatItemMessageOgWebPageLink.visibility = View.VISIBLE
                    binding.chTextChatItemMessageOgWebPageLink.text = webPage.title
                    // The listener is replaced on each bind. If the page has no URL, the click
                    // does nothing.
                    binding.chTextChatItemMessageOgWebPageLink.setOnClickListener {
                        webPage.url?.let { url ->
                            Executor.executeLinkAction(context, url, LinkType.URL)
                        }
                    }
                }
            } else if (form != null) {
                binding.chTextChatItemMessagePlainText.visibility = View.VISIBLE
                val text = if (form.submitted) {
                    "[${"ch.chat.message.form.submitted".translate(context)}]"
                } else {
                    // A form with no inputs formats an empty label into the question text.
                    val question = form.inputs.firstOrNull()?.label ?: ""
                    "[${"ch.chat.message.form.question".translate(context).format(question)}]"
                }
                binding.chTextChatItemMessagePlainText.text = text
            } else {
                binding.chTextChatItemMessagePlainText.visibility = View.VISIBLE
                binding.chTextChatItemMessagePlainText.text = item.plainText
            }
        }

        // The color always goes to the block view, even when another content view is the visible
        // one.
        applyTextColor(item)
    }

    // Dimmed items use a lighter text color for the block view
    private fun applyTextColor(item: BaseMessageContentItem) {
        binding.chTextChatItemMessageBlock
            .setTextColor(ColorSpec.Semantic(if (item.shouldDim) R.color.ch_txt_black_dark else R.color.ch_txt_black_darkest))
    }

    /**
     * The blocks are set first and the line limit is applied after them.
     */
    private fun setTextBlocks(blocks: List<Block>?, maxLines: Int) {
        binding.chTextChatItemMessageBlock.apply {
            setBlocks(blocks)
            setMaxLines(maxLines)
        }
    }

    /**
     * Only the content layout fades, so the rest of the row keeps its full opacity.
     */
    fun setChatItemContentAlpha(alpha: Float) {
        binding.chLayoutChatItemContent.alpha = alpha
    }

    fun setItem(item: BaseMessageContentItem) {
        binding.apply {
            // All three content views are reset first because setText only ever makes one visible.
            // Without this reset, a reused view would keep the last item's content showing beside
            // the new one.
            chTextChatItemMessageBlock.visibility = View.GONE
            chTextChatItemMessagePlainText.visibility = View.GONE
            chTextChatItemMessageOgWebPageLink.visibility = View.GONE

            chAvatarChatItem.set(item)

            // A null name falls back to the localized unknown label.
            chTextChatItemName.text = item.name ?: ResUtils.getUnknown(context)
            // The language is read from SettingsStore at each bind, so a language change applies
            // to the next item bound.
            chTextChatItemTime.text = TimeUtils.formatRelativeDatetime(context, item.timestamp, SettingsStore.get().language.get())

            setText(item)

            setBadge(item.badgeItem)
        }
    }

    companion object {
        private const val DefaultMaxLineMessageOnlyText = 2

        private const val IgnoreMaxNewLines = -1
    }
}
