/*
 * Shows either the start-chat layout or the out-of-operation button, depending on State. When
 * unavailable, the view is disabled and shows the reopening time, or an out-of-office text when no
 * time is known. The start text is set once in init.
 */
package io.channel.plugin.android.view.button

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dordavel.channel.plugin.android.databinding.ChViewNewChatButtonBinding
import com.dordavel.channel.plugin.android.store.SettingsStore
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.util.TimeUtils

/**
 * "Start a new chat", or, while no chat can start, when the channel opens again.
 */
class NewChatButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewNewChatButtonBinding>(context, attrs, defStyleAttr) {

    /**
     * Whether a new chat can start; Unavailable may carry the time the channel opens again.
     */
    sealed class State {
        object Available : State()
        class Unavailable(val nextOperatingAt: Long?) : State()

        /**
         * When available is true, nextOperatingAt is ignored and Available is returned.
         */
        companion object {
            @JvmStatic
            fun create(available: Boolean, nextOperatingAt: Long?): State =
                if (available) Available else Unavailable(nextOperatingAt)
        }
    }

    override fun initBinding() = ChViewNewChatButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.chTextNewChatButton.setTextKey("ch.chat.start_new_chat")
    }

    /**
     * Each call sets both layouts' visibility and the enabled state, so switching between states
     * leaves no stale view showing.
     */
    fun setState(state: State) {
        binding.chLayoutChatStartButton.isVisible = state is State.Available
        binding.chButtonOutOfOperationButton.isVisible = state is State.Unavailable
        isEnabled = state is State.Available
        if (state is State.Unavailable) {
            // A null time gives the out-of-office text. A time is formatted in the language
            // setting and the device's 12 or 24 hour clock.
            binding.chTextOutOfOperation.text = state.nextOperatingAt?.let {
                TimeUtils.formatOperationTime(context, SettingsStore.get().language.get(), DateFormat.is24HourFormat(context), it)
            } ?: "ch.response_status.out_of_office".translate(context)
        }
    }
}
