/*
 * Holds what one popular keyword row needs: the context used for screen width, the inflated title
 * and subtitle layout, and the listener the adapter had at creation.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleSubtitleBinding;

public final class PopularKeywordViewHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public final TitleSubtitleBinding binding;

    public final BaseListAdapter2.ItemActionListener listener;

    public PopularKeywordViewHolder(Context context, TitleSubtitleBinding binding, BaseListAdapter2.ItemActionListener listener) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.listener = listener;
    }
}
