/*
 * Shows the chats tab list, with one ChatsViewHolder per ChatMessageContentItem and a single click
 * listener shared by all holders. New lists arrive through setItems and are diffed by chat id.
 * Every matched item is rebound, because contents never compare equal.
 */
package io.channel.plugin.android.feature.lounge.screens.chats.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function0;

import io.channel.plugin.android.base.adapter.BaseListAdapter;
import io.channel.plugin.android.feature.lounge.screens.chats.listener.OnChatItemClickListener;
import io.channel.plugin.android.feature.lounge.screens.chats.viewholder.ChatsViewHolder;
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public final class ChatsScreenAdapter extends BaseListAdapter<ChatMessageContentItem, ChatsViewHolder>
        implements ChatsScreenAdapterContract.Model {
    private final OnChatItemClickListener onItemClickListener;

    public static final class DiffCallback extends DiffUtil.ItemCallback<ChatMessageContentItem> {
        // Always reported as changed so every submitted item is rebound.
        @Override
        public boolean areContentsTheSame(ChatMessageContentItem oldItem, ChatMessageContentItem newItem) {
            return false;
        }

        @Override
        public boolean areItemsTheSame(ChatMessageContentItem oldItem, ChatMessageContentItem newItem) {
            // Two items with null chat ids count as the same item, since Objects.equals treats two
            // nulls as equal. An id present in both lists keeps its row and gets a change update
            // instead of a remove plus insert.
            return Objects.equals(oldItem.getChatId(), newItem.getChatId());
        }
    }

    public ChatsScreenAdapter(OnChatItemClickListener onItemClickListener) {
        super(new DiffCallback());
        this.onItemClickListener = onItemClickListener;
    }

    @Override  // io.channel.plugin.android.feature.lounge.screens.chats.adapter.ChatsScreenAdapterContract$Model
    public void setItems(List<ChatMessageContentItem> items, Function0<Unit> onSubmit) {
        // onSubmit is handed to submitList as its completion callback, and the Unit it returns is
        // dropped.
        this.submitList(items, () -> onSubmit.invoke());
    }

    @Override
    public void onBindViewHolder(ChatsViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public ChatsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder gets the same listener that was passed to the constructor.
        return ChatsViewHolder.Companion.newInstance(parent, onItemClickListener);
    }
}
