/*
 * Only supplies its binding, inflated and attached to itself. It sets no click listener of its
 * own, so the tap behaviour comes from wherever the view is used.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.databinding.ChViewMessageInputButtonBinding
import io.channel.plugin.android.base.view.BaseView

/**
 * Looks like the chat's message input; a tap opens the chat.
 */
class MessageInputButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewMessageInputButtonBinding>(context, attrs, defStyleAttr) {
    override fun initBinding() = ChViewMessageInputButtonBinding.inflate(LayoutInflater.from(context), this, true)
}
