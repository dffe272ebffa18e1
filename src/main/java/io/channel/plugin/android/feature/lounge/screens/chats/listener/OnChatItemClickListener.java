/*
 * Receives the chat id of a list row that was tapped or long-pressed.
 */
package io.channel.plugin.android.feature.lounge.screens.chats.listener;

public interface OnChatItemClickListener {
    void onLongClick(String chatId);

    void onClick(String chatId);
}
