/*
 * Holds one row of a chat list. The row remembers the chat id of the item last bound to it. Taps
 * and long presses on the row's root view are forwarded with that id to an
 * OnChatItemClickListener. The Companion builds a holder by inflating the row layout for a parent
 * without attaching it.
 */
package io.channel.plugin.android.feature.lounge.screens.chats.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.databinding.ChHolderChatsBinding;

import io.channel.plugin.android.base.view.BaseViewHolder;
import io.channel.plugin.android.feature.lounge.screens.chats.listener.OnChatItemClickListener;
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem;

public final class ChatsViewHolder extends BaseViewHolder<ChHolderChatsBinding> {
    public static final Companion Companion = new Companion();

    /**
     * Null until bind first runs, so clicks before any bind are ignored.
     */
    private String chatId;
    private final OnChatItemClickListener onItemClickListener;

    public ChatsViewHolder(ChHolderChatsBinding binding, OnChatItemClickListener onItemClickListener) {
        super(binding);
        this.onItemClickListener = onItemClickListener;
        // Both listeners are set once and read chatId only at click time, so rebinding the holder
        // to another item needs no new listeners.
        binding.getRoot().setOnClickListener(this::handleItemClick);
        binding.getRoot().setOnLongClickListener(this::handleItemLongClick);
    }

    public final void bind(ChatMessageContentItem item) {
        // The id is stored before the view is updated, so a click always reports the chat
        // currently bound.
        chatId = item.getChatId();
        getBinding().chViewChats.setItem(item);
    }

    private void handleItemClick(View view) {
        String chatId = this.chatId;
        if (chatId != null) {
            onItemClickListener.onClick(chatId);
        }
    }

    private boolean handleItemLongClick(View view) {
        String chatId = this.chatId;
        if (chatId != null) {
            onItemClickListener.onLongClick(chatId);
        }
        // Returns true even when no id is set, so the long press is always consumed and no normal
        // click follows it.
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public final ChatsViewHolder newInstance(
                ViewGroup parent,
                OnChatItemClickListener onItemClickListener
        ) {
            // attachToRoot is false: the parent only supplies layout params, and the list attaches
            // the view itself.
            return new ChatsViewHolder(
                    ChHolderChatsBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    ),
                    onItemClickListener
            );
        }
    }
}
