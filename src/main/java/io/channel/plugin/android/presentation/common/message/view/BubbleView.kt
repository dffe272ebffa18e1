/*
 * setItem fills each part of the bubble from a message item. Media comes from the first
 * previewable file, or else from the web page's preview. Other files are summed up in one line of
 * text. The web page link shows only when no preview image does. Link buttons are rebuilt on each
 * call. Every tap on a link or a button calls the listener last set with setOnLinkClickListener.
 */
package io.channel.plugin.android.presentation.common.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.dordavel.channel.plugin.android.databinding.ChViewBubbleBinding
import com.dordavel.channel.plugin.android.enumerate.LinkButtonColor
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.util.Utils
import com.dordavel.channel.plugin.android.view.popup.PopupLinkButtonView
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.presentation.common.message.model.BadgeItem
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem
import io.channel.plugin.android.util.FileTextFormatUtils
import io.channel.plugin.android.util.TimeUtils
import io.channel.plugin.android.util.UrlUtils

/**
 * A message in a popup bubble: who sent it and when, its text, first media, web page link and
 * link buttons. A tap on a link goes to the link click listener.
 */
class BubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewBubbleBinding>(context, attrs, defStyleAttr) {

    /**
     * Starts as a no-op, so taps before a listener is set do nothing.
     */
    private var onLinkClick: (String) -> Unit = {}

    override fun initBinding() = ChViewBubbleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnLinkClickListener(listener: (String) -> Unit) {
        onLinkClick = listener
    }

    /**
     * Sets the visibility of every part on each call. A reused view therefore shows nothing from
     * the previous item, though a hidden image may still hold its old picture.
     */
    fun setItem(item: BaseMessageContentItem): Unit = with(binding) {
        chAvatarBubble.set(item)
        chTextBubbleName.text = item.name ?: ResUtils.getUnknown(context)
        chTextBubbleTime.text = TimeUtils.formatRelativeDatetime(context, item.timestamp, SettingsStore.get().language.get())

        // The message view is hidden for null or empty blocks, but setBlocks still receives them.
        chViewBubbleMessage.isVisible = !item.blocks.isNullOrEmpty()
        chViewBubbleMessage.setBlocks(item.blocks)

        // The first previewable file wins over a web page preview. For a message with a file and a
        // link, the file's image shows.
        val media = item.files?.firstOrNull { it.isPreviewable() }
        val previewUrl = media?.url ?: item.webPage?.previewUrl
        chViewBubbleMedia.isVisible = previewUrl != null
        previewUrl?.let { Glide.with(chImageBubbleMedia).load(it).into(chImageBubbleMedia) }
        // The video icon comes only from a file. The YouTube icon below shows only when no
        // previewable file exists and the web page URL yields a YouTube id.
        chIconBubbleMediaVideo.isVisible = media?.isVideo() == true
        chIconBubbleMediaYoutube.isVisible = media == null && UrlUtils.getYouTubeVideoId(item.webPage?.url) != null

        // Files that cannot be previewed are formatted together as plain text; the line is hidden
        // when there are none.
        val otherFiles = item.files?.filterNot { it.isPreviewable() }.orEmpty()
        chTextBubbleFileName.isVisible = otherFiles.isNotEmpty()
        if (otherFiles.isNotEmpty()) chTextBubbleFileName.text = FileTextFormatUtils.INSTANCE.formatPlainTextMessage(context, otherFiles)

        val webPage = item.webPage
        // Shows the link only when the page has a URL and no preview image is shown. The link text
        // uses the title, falling back to the URL.
        chTextBubbleWebPageLink.isVisible = webPage?.url != null && previewUrl == null
        chTextBubbleWebPageLink.text = webPage?.title ?: webPage?.url
        chTextBubbleWebPageLink.setOnClickListener { webPage?.url?.let(onLinkClick) }

        // Clears the old buttons first; otherwise each setItem call would add another set.
        chLayoutBubbleLinkButtons.removeAllViews()
        chLayoutBubbleLinkButtons.isVisible = !item.buttons.isNullOrEmpty()
        // A width of 0 with weight 1 makes every button take an equal share of the row.
        item.buttons?.forEach { button ->
            chLayoutBubbleLinkButtons.addView(PopupLinkButtonView(context).apply {
                text = button.title
                setPopupButtonColor(LinkButtonColor.fromString(button.colorVariant))
                setOnClickListener { button.url?.let(onLinkClick) }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }

        // An alert shows its count, while Unread shows only its mark. The badge container is
        // hidden when there is no badge.
        val badge = item.badgeItem
        chLayoutBubbleBadge.isVisible = badge != null
        chBadgeBubbleAlert.isVisible = badge is BadgeItem.Alert
        chBadgeBubbleUnread.isVisible = badge is BadgeItem.Unread
        if (badge is BadgeItem.Alert) chBadgeBubbleAlert.text = Utils.getCount(badge.alert, true)
        // Needed because the with block must end in Unit to match setItem's declared type.
        Unit
    }
}
