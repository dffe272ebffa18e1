/*
 * One click listener class for two actions on a chat, with the chat id and the action captured
 * when it is built.
 */
package io.channel.plugin.android.feature.lounge.screens.chats;

import android.view.View;

public final class ChatsViewClickListener implements View.OnClickListener {
    public final String chatId;
    public final int kind;
    public final ChatsScreenView view;

    public ChatsViewClickListener(ChatsScreenView chatsScreenView, String chatId, int kind) {
        this.kind = kind;
        this.view = chatsScreenView;
        this.chatId = chatId;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        // Kind 0 calls onGoToMainChatClick, and any other kind calls onLeaveChatClick, each with
        // the stored chat id and the clicked view.
        switch(this.kind) {
            case 0: {
                ChatsScreenView.onGoToMainChatClick(this.view, this.chatId, v);
                return;
            }
            default: {
                ChatsScreenView.onLeaveChatClick(this.view, this.chatId, v);
            }
        }
    }
}
