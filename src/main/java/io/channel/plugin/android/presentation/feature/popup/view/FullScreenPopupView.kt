/*
 * Shows a message item as a full-screen popup whose content view reports taps on media, volume and
 * links separately. onShow fills the content and picks the close-button style from whether the
 * item has media. It also installs the content click handlers and sends a marketing view event.
 * The popup click listener is stored in a field and read when a click happens, so it can be set
 * before or after onShow. onHide resets the content view.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.action.MarketingAction
import com.dordavel.channel.plugin.android.action.UserAction
import com.dordavel.channel.plugin.android.databinding.ChPluginViewPushFullScreenBinding
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.Marketing
import io.channel.plugin.android.model.enumerate.AlertLevel
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView
import io.channel.plugin.android.view.button.CancelButton

internal class FullScreenPopupView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : BasePopupView<ChPluginViewPushFullScreenBinding>(context, attributeSet, defStyle) {

    /**
     * It defaults to a no-op, so taps before a listener is set do nothing.
     */
    private var onPopupClickListener: (String) -> Unit = {}

    override fun onHide() {
        binding.chPopupFullScreenPopupContent.reset()
    }

    override fun onShow(item: MessageContentItem) = with(binding) {
        chPopupFullScreenPopupContent.setItem(item)
        // A media popup gets the dark close button; any other popup gets the light one.
        chImageFullScreenPopupClose.setType(item.getCloseButtonColor())
        setupClickListeners(item.marketing)
        // A view event is sent every time onShow runs, including repeat shows.
        MarketingAction.sendViewEvent(item.marketing, chatId)
    }

    override fun setOnPopupClickListener(listener: (chatId: String) -> Unit) {
        onPopupClickListener = listener
    }

    override fun setOnPopupCloseButtonClickListener(listener: (chatId: String, level: AlertLevel) -> Unit) {
        // The close action is forwarded only when chatId is non-null, together with the current
        // alertLevel.
        binding.chButtonPopupClose.setOnClickListener {
            chatId?.let { listener(it, alertLevel) }
        }
    }

    /**
     * The inflated layout is attached as a child of this view.
     */
    override fun initBinding() = ChPluginViewPushFullScreenBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /*====================================================================================================================
    Private methods
    ====================================================================================================================*/
    private fun MessageContentItem.getCloseButtonColor(): CancelButton.Type {
        // Null files or webPage count as no media. For example, files = null and a webPage with a
        // non-null previewUrl still gives Dark.
        val isMediaPopup = files?.any(File::isPreviewable) == true ||
            webPage?.previewUrl != null

        return if (isMediaPopup) CancelButton.Type.Dark
        else CancelButton.Type.Light
    }

    private fun setupClickListeners(marketing: Marketing) {
        binding.chPopupFullScreenPopupContent.run {
            setOnClickListener {
                // A tap on the content body goes to the popup click listener with the chatId and
                // is skipped when chatId is null.
                chatId?.let(onPopupClickListener)
            }
            setOnContentItemClickListener { item ->
                when (item) {
                    FullScreenPopupContentView.ContentItem.Media -> {
                        chatId?.let(onPopupClickListener)
                    }

                    // A volume tap is recorded as a click with no link, and the popup stays open.
                    FullScreenPopupContentView.ContentItem.Volume -> {
                        MarketingAction.sendClickEvent(marketing, null, chatId)
                    }

                    is FullScreenPopupContentView.ContentItem.Link -> {
                        // The link click is recorded before the popup is closed.
                        MarketingAction.sendClickEvent(marketing, item.link, chatId)
                        UserAction.closePopUp()
                    }
                }
            }
        }
    }
}
