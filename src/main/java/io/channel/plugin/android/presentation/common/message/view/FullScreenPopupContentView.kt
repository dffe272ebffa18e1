/*
 * Shows one message as a full-screen popup body: a swipeable media pager, a profile row, message
 * blocks or a web-page link, a file summary row, and link buttons. setItem is the entry point; it
 * calls reset first, then fills each section from a BaseMessageContentItem. Three fields
 * (previewableFiles, webPage, volumeOn) hold state between binding and later page changes, and
 * onPageChanged reads them to update the page counter and the volume button. User actions (volume
 * toggle, media tap, link click) are reported to one optional listener as ContentItem values.
 */
package io.channel.plugin.android.presentation.common.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewFullScreenPopupContentBinding
import com.dordavel.channel.plugin.android.enumerate.LinkButtonColor
import com.dordavel.channel.plugin.android.enumerate.LinkType
import com.dordavel.channel.plugin.android.model.entity.Previewable
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.model.rest.Button
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.WebPage
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.util.Executor
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.view.popup.PopupLinkButtonView
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.extension.ifTrue
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.presentation.common.message.adapter.FullScreenPopupContentMediaListAdapter
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem
import io.channel.plugin.android.util.FileComparatorKt
import io.channel.plugin.android.util.TimeUtils
import io.channel.plugin.android.util.UrlUtils
import java.util.Locale

class FullScreenPopupContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewFullScreenPopupContentBinding>(context, attrs, defStyleAttr) {

    /**
     * Events passed to the click listener: Volume after a toggle, Media when the pager adapter
     * reports a tap, and Link carrying the URL that was acted on.
     */
    sealed interface ContentItem {
        object Volume : ContentItem
        object Media : ContentItem
        data class Link(val link: String) : ContentItem
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The page update is posted to the pager's message queue, so it runs after the
            // callback returns rather than inside it.
            binding.chViewFullScreenPopupContentMedia.post {
                onPageChanged(position)
            }
        }
    }
    private val viewPagerAdapter = FullScreenPopupContentMediaListAdapter(
        { onContentItemClickListener?.invoke(ContentItem.Media) }
    )

    /**
     * Only the previewable files, sorted. This is null after reset. onPageChanged uses it for the
     * "n/total" counter and to check whether the current page is a video.
     */
    private var previewableFiles: List<File>? = null
    private var webPage: WebPage? = null
    /**
     * Current volume state. The click handler pushes it to the adapter through changeVolume.
     */
    private var volumeOn = false
    private var onContentItemClickListener: ((ContentItem) -> Unit)? = null

    fun setOnContentItemClickListener(listener: (ContentItem) -> Unit) {
        onContentItemClickListener = listener
    }

    /**
     * Float division picks the pager's aspect ratio. For example, 1200x900 gives 1.33, so the
     * result is "1200:900". 900x1200 gives 0.75, so it is "1:1". 3000x1000 gives 3.0, so it is
     * "16:9". A missing size or a height of 0 or less also falls back to "1:1".
     */
    private fun getPreviewableRatio(width: Int?, height: Int?) : String = when {
        width == null || height == null || height <= 0 -> "1:1"
        width/height.toFloat() < 1f -> "1:1"
        width/height.toFloat() in 1f..1.7777778f -> String.format(Locale.ENGLISH, "%d:%d", width, height)
        else -> "16:9"
    }

    init {
        binding.chViewFullScreenPopupContentMedia.apply {
            // Keeps up to three pages on each side of the current one attached.
            offscreenPageLimit = 3
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // The pager's first child, if it is a RecyclerView, gets no overscroll effect and no
            // item animations.
            val childView = getChildAt(0)
            val recyclerView = if(childView is RecyclerView) childView else null
            recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
            recyclerView?.itemAnimator = null
        }

        binding.chButtonFullScreenPopupContentVolume.setOnClickListener {
            onClickVolumeButton()
        }
    }

    override fun initBinding() = ChViewFullScreenPopupContentBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Flips volumeOn, swaps the icon to match, tells the adapter to apply the new state, then
     * reports Volume to the listener.
     */
    private fun onClickVolumeButton() {
        volumeOn = !volumeOn

        binding.chImageFullScreenPopupContentVolume.setImageResource(volumeOn.ifTrue(
            R.drawable.ch_icon_volume_up_filled,
            R.drawable.ch_icon_volume_off_filled
        ))
        viewPagerAdapter.changeVolume(volumeOn)
        onContentItemClickListener?.invoke(ContentItem.Volume)
    }

    internal fun onPageChanged(position: Int) {
        // A value of -1 marks "no files". The counter text changes only when there are two or more
        // previewable files.
        val itemTotalCount = previewableFiles?.size ?: -1

        if (itemTotalCount > 1) {
            binding.chTextFullScreenPopupContentImageMultiple.text = "${position + 1}/${itemTotalCount}"
        }

        // A file counts as a video only when the web page has no preview URL. When the web page
        // has one, the pager shows the web page instead of the files.
        val isVideo = webPage?.previewUrl.isNullOrEmpty() && previewableFiles?.getOrNull(position)?.isVideo() == true
        // A web page URL with a YouTube video id also shows the volume button, whatever the
        // current page is.
        val isYoutube = UrlUtils.getYouTubeVideoId(webPage?.url) != null

        if (isVideo || isYoutube) {
            binding.chButtonFullScreenPopupContentVolume.visibility = View.VISIBLE
        } else {
            binding.chButtonFullScreenPopupContentVolume.visibility = View.GONE
        }

        viewPagerAdapter.changePosition(position)
    }

    private fun setContentLayout(
        blocks: List<Block>,
        webPage: WebPage?,
        files: List<File>,
        buttons: List<Button>
    ) {
        val existFiles = files.isNotEmpty()
        val existPreviewFile = files.any { it.isPreviewable() }
        val existPreviewWebPage = webPage?.previewUrl != null
        // The message area is hidden only when there are no blocks and the files or web page add
        // no text. For example, with no blocks, one previewable image and no web page, all three
        // clauses are true, so the area is hidden. With one non-previewable file and no web page,
        // the second clause is false, so the area stays visible.
        val noMessageContent = blocks.isEmpty() && (!existFiles || existPreviewFile || existPreviewWebPage) && (webPage == null || existPreviewFile || existPreviewWebPage)
        binding.chLayoutFullScreenPopupContentMessage.visibility = if (!noMessageContent) View.VISIBLE else View.GONE
        // The whole body is hidden only when there is also no button to show.
        val noBody = noMessageContent && buttons.isEmpty()
        binding.chLayoutFullScreenPopupContentBody.visibility = if (!noBody) View.VISIBLE else View.GONE
    }

    private fun setFileRow(files: List<File>?, blocks: List<Block>?) {
        val textFileName = binding.chTextFullScreenPopupContentFileName

        // The file row is shown only for a message with no blocks whose files are all
        // non-previewable. Any previewable file leaves restFiles null and hides the row.
        val restFiles = files?.takeIf {
            blocks.isNullOrEmpty() && it.isNotEmpty() && !it.any { file -> file.isPreviewable() }
        }

        if(restFiles == null) {
            textFileName.visibility = View.GONE
            return
        }

        textFileName.visibility = View.VISIBLE

        // One file uses the singular label. Two or more pass the count into the plural label's
        // format string.
        val title = restFiles.size.let {
            if(it == 1) {
                "ch.popup.alt_text.file".translate(context)
            } else {
                "ch.popup.alt_text.files".translate(context).format(it)
            }
        }

        textFileName.text = title
    }

    private fun setLinkButtons(buttons: List<Button>?) {
        val linkButtonLayout = binding.chLayoutFullScreenPopupContentLinkButtons
        // Buttons are appended without clearing first. setItem relies on reset having removed the
        // previous message's buttons.
        linkButtonLayout.visibility = if (!buttons.isNullOrEmpty()) View.VISIBLE else View.GONE

        buttons?.forEach { linkButton ->
            PopupLinkButtonView(context).apply {
                text = linkButton.title
                setPopupButtonColor(LinkButtonColor.fromString(linkButton.colorVariant))
                setOnClickListener {
                    onLinkButtonClicked(linkButton)
                }
            }.also {
                // Each button is added with weight 1f.
                binding.chLayoutFullScreenPopupContentLinkButtons.addView(it, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                ))
            }
        }
    }

    private fun setPreviewables(
        messageId: String?,
        files: List<File>?,
        webPage: WebPage?
    ) {
        // Non-previewable files are dropped, and the rest are sorted by the shared file
        // comparator. A null file list becomes an empty list.
        previewableFiles = files
            ?.filter { it.isPreviewable() }
            ?.sortedWith(FileComparatorKt.getFileComparator()) ?: listOf()

        var totalPreviewableList: List<Previewable> = previewableFiles ?: listOf()
        // A web page with a non-empty previewUrl replaces all files, so the pager holds just that
        // one page. Otherwise the sorted files are used.
        totalPreviewableList = if (webPage?.previewUrl.isNullOrEmpty() || webPage == null) {
            if (totalPreviewableList.isNullOrEmpty()) listOf() else totalPreviewableList
        } else {
            listOf(webPage)
        }

        // With nothing to preview, the pager is hidden and emptied, and no page callback is
        // registered.
        if (totalPreviewableList.isEmpty()) {
            viewPagerAdapter.clear()
            binding.chViewFullScreenPopupContentMedia.visibility = View.GONE
            return
        }

        binding.chViewFullScreenPopupContentMedia.visibility = View.VISIBLE
        binding.chViewFullScreenPopupContentMedia.adapter = viewPagerAdapter

        val params = binding.chViewFullScreenPopupContentMedia.layoutParams
        // The ratio is taken from the first item only and applies to every page.
        if(params is ConstraintLayout.LayoutParams) {
            params.dimensionRatio = getPreviewableRatio(
                totalPreviewableList.firstOrNull()?.width,
                totalPreviewableList.firstOrNull()?.height
            )
        }

        // reset unregisters this callback, so each setItem leaves one registration at most.
        binding.chViewFullScreenPopupContentMedia.registerOnPageChangeCallback(onPageChangeCallback)
        viewPagerAdapter.setPreviewables(messageId, totalPreviewableList)

        val layoutImageMultiple = binding.chLayoutFullScreenPopupContentImageMultiple
        // The counter starts at "1/total" and is shown only when there is more than one item.
        if (totalPreviewableList.size > 1) {
            layoutImageMultiple.visibility = View.VISIBLE
            binding.chTextFullScreenPopupContentImageMultiple.text = "1/${totalPreviewableList.size}"
        } else {
            layoutImageMultiple.visibility = View.GONE
        }

        // Sets the first page's counter and volume button directly from the stored fields.
        onPageChanged(0)
    }

    private fun setProfile(
        name: String?,
        timestamp: Long,
        buttons: List<Button>?,
        blocks: List<Block>?,
        files: List<File>?,
        webPage: WebPage?
    ) {
        // The language read from settings is passed to the relative time formatter below.
        val language = SettingsStore.get().language.get()

        // 1. 알림 메시지일 때 - blocks가 없어야 함
        // 2. 미디어 메시지일 때 - 미디어가 있어야 함
        val showLinkButtons =
            !buttons.isNullOrEmpty() &&
            blocks.isNullOrEmpty() &&
            (files?.any { it.isPreviewable() } == true || webPage?.url != null)
        // The profile row (name and relative time) is hidden exactly when link buttons take the
        // media-style layout. A null name shows the unknown-user text.
        binding.chLayoutFullScreenPopupContentProfile.visibility = if (!showLinkButtons) View.VISIBLE else View.GONE

        if (!showLinkButtons) {
            binding.chTextFullScreenPopupContentName.text = name ?: ResUtils.getUnknown(context)
            binding.chTextFullScreenPopupContentTime.text = TimeUtils.formatRelativeDatetime(
                context, timestamp, language
            )
        }
    }

    private fun setScreenMessage(
        blocks: List<Block>?,
        webPage: WebPage?
    ) {
        // Blocks take priority over the web page link. With neither, both views are hidden and
        // their text is cleared, so no text from the previous message remains.
        if (!blocks.isNullOrEmpty()) {
            binding.chViewFullScreenPopupContentMessage.visibility = View.VISIBLE
            binding.chTextFullScreenPopupContentWebPageLink.visibility = View.GONE
            binding.chViewFullScreenPopupContentMessage.setBlocks(blocks)

        } else if (webPage != null) {
            binding.chViewFullScreenPopupContentMessage.visibility = View.GONE
            binding.chTextFullScreenPopupContentWebPageLink.apply {
                visibility = View.VISIBLE

                // The text comes from the page title and URL and becomes empty when that gives
                // null. A tap opens the page URL.
                text = webPage.title.orElse(webPage.url) ?: ""
                setOnClickListener { onWebPageLinkClicked(webPage) }
            }

        } else {
            binding.chViewFullScreenPopupContentMessage.visibility = View.GONE
            binding.chViewFullScreenPopupContentMessage.setText("")

            binding.chTextFullScreenPopupContentWebPageLink.visibility = View.GONE
            binding.chTextFullScreenPopupContentWebPageLink.text = ""
        }
    }

    /**
     * Clears state and views so the view can be bound again. The page index is set to 0 before the
     * adapter is detached, and the volume icon goes back to off to match volumeOn.
     */
    fun reset() {
        previewableFiles = null
        webPage = null
        volumeOn = false

        binding.chButtonFullScreenPopupContentVolume.visibility = View.GONE
        binding.chViewFullScreenPopupContentMedia.visibility = View.GONE
        binding.chLayoutFullScreenPopupContentImageMultiple.visibility = View.GONE
        binding.chViewFullScreenPopupContentMedia.setCurrentItem(0)
        binding.chViewFullScreenPopupContentMedia.adapter = null
        binding.chViewFullScreenPopupContentMedia.unregisterOnPageChangeCallback(onPageChangeCallback)
        binding.chImageFullScreenPopupContentVolume.setImageResource(
            R.drawable.ch_icon_volume_off_filled
        )
        binding.chLayoutFullScreenPopupContentLinkButtons.removeAllViews()
        viewPagerAdapter.clear()
    }

    /**
     * Order matters here. reset must run first so buttons and callbacks do not pile up. webPage
     * must be assigned before setPreviewables, because its final onPageChanged(0) reads that
     * field.
     */
    fun setItem(item: BaseMessageContentItem) {
        reset()
        webPage = item.webPage

        setContentLayout(
            blocks = item.blocks ?: emptyList(),
            webPage = item.webPage,
            files = item.files ?: emptyList(),
            buttons = item.buttons ?: emptyList()
        )
        setProfile(
            item.name,
            item.timestamp,
            item.buttons,
            item.blocks,
            item.files,
            item.webPage
        )
        setPreviewables(
            item.messageId,
            item.files,
            item.webPage
        )
        setScreenMessage(item.blocks, item.webPage)
        setLinkButtons(item.buttons)
        setFileRow(item.files, item.blocks)
    }

    private fun onWebPageLinkClicked(webPage: WebPage) {
        // A web page with no URL does nothing and reports no event.
        val link = webPage.url ?: return
        Executor.executeLinkAction(context, link, LinkType.URL)
        onContentItemClickListener?.invoke(ContentItem.Link(link))
    }

    private fun onLinkButtonClicked(button: Button) {
        // A button without a URL is ignored. Otherwise the link action runs before the listener
        // gets the Link event.
        val link = button.url ?: return
        Executor.handleLinkButtonAction(context, link)
        onContentItemClickListener?.invoke(ContentItem.Link(link))
    }
}
