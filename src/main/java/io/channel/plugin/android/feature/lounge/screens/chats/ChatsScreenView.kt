/*
 * A tab screen that lists chats through ChatsScreenAdapter and passes user actions to a
 * ChatsScreenPresenter. The presenter receives this view and the adapter, and it drives the
 * display through the View contract methods overridden below. The presenter is created lazily on
 * first use. Listeners that reach it are set in init and on attach, and each attach also calls its
 * init. Opening chats, starting new chats, navigation buttons and tab visibility all go through
 * the LoungeActivityDelegate.
 */
package io.channel.plugin.android.feature.lounge.screens.chats

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType
import com.dordavel.channel.plugin.android.databinding.ChViewChatsScreenBinding
import com.dordavel.channel.plugin.android.enumerate.ButtonType
import com.dordavel.channel.plugin.android.enumerate.Transition
import com.dordavel.channel.plugin.android.view.dialog.ChannelDialog
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.feature.lounge.LoungeActivityDelegate
import io.channel.plugin.android.feature.lounge.screens.TabScreenView
import io.channel.plugin.android.feature.lounge.screens.chats.adapter.ChatsScreenAdapter
import io.channel.plugin.android.feature.lounge.screens.chats.listener.OnChatItemClickListener
import io.channel.plugin.android.feature.lounge.screens.chats.loader.ChatsScreenLoadingView
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.LoadState

/**
 * The lounge's chat list: every chat of the user, newest first, with a button for a new chat.
 */
internal class ChatsScreenView(
    context: Context,
    private val loungeActivityDelegate: LoungeActivityDelegate,
) : TabScreenView<ChViewChatsScreenBinding>(context), ChatsScreenContract.View {

    private val adapter = ChatsScreenAdapter(object : OnChatItemClickListener {
        override fun onClick(chatId: String) {
            // A tap opens the chat by its id as a user chat, sliding in from the right.
            loungeActivityDelegate.startChat(ChatContentType.USER_CHAT, chatId, Transition.SLIDE_FROM_RIGHT)
        }

        override fun onLongClick(chatId: String) {
            // A long tap asks before leaving the chat. The leave button, red with white text,
            // passes the chat id to the presenter's leaveChat, and a cancel button is added as
            // well.
            ChannelDialog(context)
                .setTitle("ch.chat.menu.leave_chat".translate(context))
                .setDescription("ch.chat.menu.leave_chat.content".translate(context))
                .addButton(ButtonType.CANCEL)
                .addButton(
                    "ch.chat.menu.leave".translate(context),
                    ColorSpec.Semantic(R.color.ch_bgtxt_red_normal),
                    ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_dark),
                ) { lazyPresenter.leaveChat(chatId) }
                .allowBackpress(true)
                .show()
        }
    })

    /**
     * This is declared after the adapter it takes. Because it is lazy, it is built on first use,
     * and by then both fields are set.
     */
    private val lazyPresenter: ChatsScreenPresenter by lazy { ChatsScreenPresenter(this, adapter) }

    override fun getPresenter() = lazyPresenter

    init {
        binding.chRecyclerChatsScreen.adapter = adapter
        binding.chLoadingBoxChatsScreen.setProgressView(ChatsScreenLoadingView(context).apply {
            setOnGlobalNavigationButtonClickListener(loungeActivityDelegate)
        })
        // The retry on the error state asks the presenter to fetch the chats again.
        binding.chLoadingBoxChatsScreen.setOnErrorRefreshClickListener { lazyPresenter.fetchChats() }
        binding.chTextChatsScreenEmpty.setTextKey("ch.user_chats.empty")
        binding.chButtonChatsScreenReadAll.setTextKey("ch.chat.read_all")
        binding.chButtonChatsScreenNewChat.setTextKey("ch.chat.start_new_chat")
    }

    override fun initBinding() = ChViewChatsScreenBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The title, exit button and click listeners are set again on every attach. The presenter's
     * init is also called on every attach, not once per view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.chGnbChatsScreen.apply {
            setTitleKey("ch.tab_title.user_chats")
            addButton(GlobalNavigation.Button.EXIT)
            setButtonClickListener(loungeActivityDelegate)
        }
        binding.chButtonChatsScreenReadAll.setOnClickListener { lazyPresenter.readAll() }
        binding.chButtonChatsScreenNewChat.setOnClickListener {
            loungeActivityDelegate.startNewChat(Transition.SLIDE_FROM_RIGHT)
        }
        lazyPresenter.init()
    }

    /**
     * The list counts as on top when the first fully visible row is 0, or -1 when no row is fully
     * visible, as with an empty list. It also counts as on top when the layout manager is not a
     * LinearLayoutManager.
     */
    override fun isScrollOnTop(): Boolean =
        (binding.chRecyclerChatsScreen.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()?.let { it <= 0 } ?: true

    override fun onReadingChange(reading: Boolean) {
        // The read-all button stays disabled for as long as reading is true.
        binding.chButtonChatsScreenReadAll.isEnabled = !reading
    }

    override fun onUnreadChange(count: Int) {
        // Only a positive count shows the button; 0 hides it.
        binding.chButtonChatsScreenReadAll.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun scrollToTop() {
        binding.chRecyclerChatsScreen.scrollToPosition(0)
    }

    override fun setLoadState(loadState: LoadState<Boolean>) {
        // The callback receives whether the loaded list is empty and shows or hides the empty text
        // to match.
        binding.chLoadingBoxChatsScreen.setState(loadState) { isEmpty ->
            binding.chTextChatsScreenEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
        loungeActivityDelegate.setNavigationTabVisibility(loadState)
        // An error hides the new-chat button. Nothing else in this method shows it again, so it
        // stays hidden until setNewChatButtonVisibility(true) is called.
        if (loadState is ErrorState) binding.chButtonChatsScreenNewChat.visibility = View.GONE
    }

    override fun setNewChatButtonVisibility(visible: Boolean) {
        binding.chButtonChatsScreenNewChat.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
