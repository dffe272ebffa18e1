/*
 * Stacks three children from top to bottom: the read-all text, the card stack and the see-all
 * button. Listeners are passed in through setters. The chat listener is stored in a field and read
 * only when a card is tapped, so it can be set before or after setItems.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.databinding.ChViewUnreadNotificationsSeeAllButtonBinding
import com.dordavel.channel.plugin.android.view.textview.ChTextView
import io.channel.plugin.android.feature.lounge.screens.home.view.stack.CardStackView
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.presentation.common.message.view.ChatView
import io.channel.plugin.android.view.base.ChLinearLayout

/**
 * The chats with unread messages, stacked as cards: a tap on the stack spreads it, a tap on a
 * spread card opens its chat. "Read all" marks them read; "see all" goes to the chat list.
 */
class UnreadNotificationCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ChLinearLayout(context, attrs) {

    private val readAllButton = ChTextView(context).apply { setTextKey("ch.chat.read_all") }
    private val stack = CardStackView(context)
    /**
     * This is inflated without attaching, so that init can add its root after the stack.
     */
    private val seeAllButton = ChViewUnreadNotificationsSeeAllButtonBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * It starts as a no-op, so tapping a card before a listener is set does nothing.
     */
    private var onChatClick: (String) -> Unit = {}

    init {
        orientation = VERTICAL
        addView(readAllButton)
        addView(stack, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(seeAllButton.root)
    }

    fun setOnReadAllClickListener(listener: () -> Unit) {
        readAllButton.setOnClickListener { listener() }
    }

    fun setOnChatClickListener(listener: (String) -> Unit) {
        onChatClick = listener
    }

    fun setOnSeeAllClickListener(listener: () -> Unit) {
        seeAllButton.root.setOnClickListener { listener() }
    }

    fun setItems(items: List<ChatMessageContentItem>) {
        // Each call builds new ChatView cards and hands all of them to the stack in list order.
        stack.setViews(items.map { item ->
            ChatView(context).apply {
                setItem(item)
                setOnClickListener {
                    // A single card opens its chat immediately. With several cards, a tap while
                    // the stack is collapsed only expands it, and later taps open chats. A card
                    // whose chatId is null ignores the tap.
                    if (stack.expanded || items.size == 1) item.chatId?.let(onChatClick) else stack.expand(true)
                }
            }
        })
    }

    fun setIsReading(isReading: Boolean) {
        // The button stays disabled for as long as isReading is true.
        readAllButton.isEnabled = !isReading
    }
}
