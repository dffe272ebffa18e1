/*
 * Wraps the main chat preview as a tappable card. setItem stores the item's chat id and hands the
 * item to the inner chat view. A tap or long press on the preview, or a tap on the message input
 * button, passes that id to the matching callback. On attach, outside the layout editor, operation
 * state is bound to the manager working-state view.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dordavel.channel.plugin.android.databinding.ChViewMainChatCardBinding

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.selector.bindOperationState

internal class MainChatCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewMainChatCardBinding>(context, attrs, defStyleAttr) {

    /**
     * Stays null until setItem is called, and clicks do nothing while it is null.
     */
    private var chatId: String? = null

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    /**
     * No-op by default; a caller assigns its own handler to react to taps.
     */
    var onChatClick: (String) -> Unit = {}
    var onChatLongClick: (String) -> Unit = {}

    override fun initBinding(): ChViewMainChatCardBinding {
        return ChViewMainChatCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    init {
        binding.chViewMainChat.setOnClickListener {
            chatId?.let { onChatClick.invoke(it) }
        }
        binding.chViewMainChat.setOnLongClickListener {
            chatId?.let { onChatLongClick.invoke(it) }
            // Returning true consumes the long press even when chatId is null, so no normal click
            // follows it.
            true
        }

        binding.chButtonMessageInputView.setOnClickListener {
            chatId?.let { onChatClick.invoke(it) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // In the layout editor no selector binding is made.
        if (isInEditMode) return

        // Two of the seven emitted values are ignored. The operator list passed on is always
        // empty.
        bindOperationState { isOperating, showNextOperatingAt, expectedResponseDelay, awayOption, _, nextOperatingAt, _ ->
            binding.chViewMainChatManagerWorkingState.setState(
                state = ManagerWorkingStateView.State.create(
                    settings = isOperating,
                    isShowManagerWorkingState = showNextOperatingAt,
                    expectedResponseDelay = expectedResponseDelay,
                    awayOption = awayOption,
                    nextOperatingAt = nextOperatingAt,
                    operator = emptyList()
                )
            )
        }.bind(this)
    }

    /**
     * Must be called before clicks can report a chat id.
     */
    fun setItem(item: ChatMessageContentItem) {
        this.chatId = item.chatId
        binding.chViewMainChat.setItem(item)
    }
}
