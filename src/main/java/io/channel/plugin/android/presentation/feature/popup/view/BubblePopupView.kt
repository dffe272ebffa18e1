/*
 * Renders a message item as a bubble-style popup and lets the host place it at the top or bottom
 * of its parent. onShow shows or hides the content card and the form section depending on what the
 * item carries. Link clicks in the content send a marketing click event and then close the popup.
 * The root and close-button listeners forward the current chatId only when it is non-null.
 * setPopupPosition changes layout only when both this view and its container already hold
 * FrameLayout.LayoutParams; otherwise it returns with nothing changed.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.action.MarketingAction
import com.dordavel.channel.plugin.android.action.UserAction
import com.dordavel.channel.plugin.android.databinding.ChPluginViewPushBubbleBinding
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.plugin.android.enumerate.BubblePosition
import io.channel.plugin.android.model.enumerate.AlertLevel
import io.channel.plugin.android.open.option.BubbleOption
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem
import io.channel.plugin.android.presentation.common.message.view.BubbleViewKt

internal class BubblePopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePopupView<ChPluginViewPushBubbleBinding>(context, attrs, defStyleAttr) {

    /*====================================================================================================================
    Override methods
    ====================================================================================================================*/
    override fun onShow(item: MessageContentItem): Unit = with(binding) {
        // When the item has nothing to show, the card is hidden and the content view is neither
        // given the item nor a new link listener.
        val isNotEmptyPopup = !BubbleViewKt.getHasNoPopUpContents(item)
        chCardBubblePopupContents.isVisible = isNotEmptyPopup
        if (isNotEmptyPopup) {
            chViewBubblePopup.setItem(item)
            // The click event is sent with the tapped URL and the current chatId before the popup
            // is closed.
            chViewBubblePopup.setOnLinkClickListener { linkUrl ->
                MarketingAction.sendClickEvent(item.marketing, linkUrl, chatId)
                UserAction.closePopUp()
            }
        }

        chLayoutBubblePopupForm.run {
            val form = item.form
            // The form section is visible only when the item has a form, and the form view is
            // filled only in that case.
            isVisible = form != null
            form?.let { chFormBubblePopup.setItem(form, null) }
        }
    }

    override fun setOnPopupClickListener(listener: (chatId: String) -> Unit) {
        binding.chRootBubblePopup.setOnClickListener {
            // Taps are ignored while chatId is null.
            chatId?.let { listener(it) }
        }
    }

    override fun setOnPopupCloseButtonClickListener(listener: (chatId: String, level: AlertLevel) -> Unit) {
        binding.chButtonPopUpClose.setOnClickListener {
            chatId?.let { listener(it, alertLevel) }
        }
    }

    /**
     * Nothing is reset on hide; each onShow overwrites visibility and content.
     */
    override fun onHide() = Unit

    /**
     * Passing true attaches the inflated layout as a child of this view.
     */
    override fun initBinding() = ChPluginViewPushBubbleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setPopupPosition(bubbleOption: BubbleOption?) {
        // A null option falls back to a default BubbleOption, so position and margin come from its
        // defaults.
        val option = bubbleOption ?: BubbleOption()
        // Gravity is read only by a FrameLayout parent, so any other params type ends the method
        // before anything is changed.
        val rootLayoutParams = layoutParams as? FrameLayout.LayoutParams ?: return
        val containerLayoutParams = binding.chLayoutBubblePopupContainer.layoutParams as? FrameLayout.LayoutParams ?: return

        // The root's current left and right margins are copied onto the container, so the bubble
        // keeps the same horizontal inset.
        val defaultHorizontalMargin = rootLayoutParams.leftMargin
        val defaultHorizontalMarginEnd = rootLayoutParams.rightMargin
        // The gradient strip is 4dp, converted to pixels, and goes on the side facing away from
        // the anchored edge. For example, TOP with pixelsYMargin 16 gives container margins (left,
        // 16, right, 0) and bottom padding of 4dp in pixels.
        val gradientHeight = Utils.dpToPx(4f)

        // Any other position leaves gravity, margins, padding and background as they were, though
        // the params are still reassigned below.
        when (option.position) {
            BubblePosition.TOP -> {
                rootLayoutParams.gravity = Gravity.TOP
                // top position
                containerLayoutParams.setMargins(
                    defaultHorizontalMargin,
                    option.pixelsYMargin.toInt(),
                    defaultHorizontalMarginEnd,
                    0
                )

                // gradient layout, position under the container
                binding.chLayoutBubblePopupContainer.setPadding(
                    0,
                    0,
                    0,
                    gradientHeight.toInt()
                )
                binding.chLayoutPopupGradient.background = 
                    this.getThemedDrawable(R.drawable.ch_plugin_background_popup_gradient_black_top_bottom)
            }
            BubblePosition.BOTTOM -> {
                rootLayoutParams.gravity = Gravity.BOTTOM
                // bottom position
                containerLayoutParams.setMargins(
                    defaultHorizontalMargin,
                    0,
                    defaultHorizontalMarginEnd,
                    option.pixelsYMargin.toInt()
                )

                // gradient layout, position above the container
                binding.chLayoutBubblePopupContainer.setPadding(
                    0,
                    gradientHeight.toInt(),
                    0,
                    0
                )

                binding.chLayoutPopupGradient.background = 
                    this.getThemedDrawable(R.drawable.ch_plugin_background_popup_gradient_black_bottom_top)
            }

            else -> Unit
        }
        // Reassigning the mutated params requests a new layout so the gravity and margin changes
        // take effect.
        layoutParams = rootLayoutParams
        binding.chLayoutBubblePopupContainer.layoutParams = containerLayoutParams
    }
}
