/*
 * Narrows the chats adapter to one operation: replacing its items, with a callback that is handed
 * on when the list is submitted.
 */
package io.channel.plugin.android.feature.lounge.screens.chats.adapter;

import kotlin.jvm.functions.Function0;

import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem;

import java.util.List;

import kotlin.Unit;

public interface ChatsScreenAdapterContract {
    public interface Model {
        void setItems(List<ChatMessageContentItem> items, Function0<Unit> onSubmit);
    }

}
