/*
 * Home-screen card that shows the welcome message and a new-chat button, and clicking either one
 * triggers onNewChatClick. On attach, it subscribes to the welcome message and to the operation
 * state. The operation state drives the message alpha, the button state and an optional
 * ManagerWorkingStateView.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.view.isVisible

import com.dordavel.channel.plugin.android.databinding.ChViewWelcomeChatCardBinding

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.ifTrue
import io.channel.plugin.android.selector.bindOperationState
import io.channel.plugin.android.selector.bindWelcomeMessage
import io.channel.plugin.android.view.button.NewChatButton

class WelcomeChatCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseView<ChViewWelcomeChatCardBinding>(context, attrs, defStyle) {

    init {
        // The listener reads onNewChatClick at click time, so the callback may be assigned after
        // construction. While it is null, clicks do nothing.
        binding.chLayoutWelcomeCardMessage.setOnClickListener { onNewChatClick?.invoke() }
        binding.chButtonWelcomeCardNewChat.setOnClickListener { onNewChatClick?.invoke() }
    }

    override fun initBinding(): ChViewWelcomeChatCardBinding {
        return ChViewWelcomeChatCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Subscriptions are skipped in the layout editor, where no store data is available.
        if (isInEditMode.not()) {

            bindWelcomeMessage { welcomeMessage ->
                welcomeMessage ?: return@bindWelcomeMessage

                binding.chViewWelcomeChat.setItem(welcomeMessage)
            }.bind(this)

            // The fourth value is not used; the away option passed below is fixed instead.
            bindOperationState {
                    isShowManagerWorkingState,
                    showTyping,
                    expectedResponseDelay,
                    _,
                    isOutOfOperation,
                    nextOperatingAt,
                    operators ->
                binding.chViewWelcomeChat.setChatItemContentAlpha(isOutOfOperation.ifTrue(1f, 0.4f))
                binding.chButtonWelcomeCardNewChat.setState(
                    NewChatButton.State.create(isOutOfOperation, nextOperatingAt)
                )

                // The working-state view is only given a state while it is made visible, so a
                // hidden view keeps its last state.
                binding.chViewWelcomeChatManagerWorkingState.isVisible = isOutOfOperation
                if (isOutOfOperation) {
                    binding.chViewWelcomeChatManagerWorkingState.setState(
                        ManagerWorkingStateView.State.create(
                            settings = isShowManagerWorkingState,
                            expectedResponseDelay = expectedResponseDelay,
                            awayOption = AwayOption.ACTIVE,
                            nextOperatingAt = nextOperatingAt,
                            // Manager avatars are only shown when there are at least two operators
                            operator = if (operators.size >= 2) operators else emptyList(),
                            isShowManagerWorkingState = showTyping
                        )
                    )
                }
            }.bind(this)
        }
    }

    /**
     * Shared by both click targets set up in init.
     */
    var onNewChatClick: (() -> Unit)? = null
}
