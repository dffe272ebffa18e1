/*
 * Shows popular search keywords as ranked rows, each forced to half the screen width. The rank is
 * the row's position plus one, so the list order must already be the ranking. Holders keep the
 * listener the adapter had when they were created.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleSubtitleBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;

public final class PopularKeywordAdapter extends BaseListAdapter2 {
    public final Context context;

    public PopularKeywordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        TitleSubtitleBinding binding = (TitleSubtitleBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_popuplar_keyword, viewGroup, false);

        // Taken when the holder is created. A listener set on the adapter later reaches only new
        // holders.
        BaseListAdapter2.ItemActionListener listener = this.listener;

        return new PopularKeywordViewHolder(context, binding, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PopularKeywordViewHolder holder = (PopularKeywordViewHolder) viewHolder;
        String element = (String) getItem(i);
        if (element == null) return;

        holder.binding.setText(element);
        // The layout gets the holder as its item so its bindings can reach the listener.
        holder.binding.setItem(holder);
        // Ranks are 1-based: position 0 shows "1".
        holder.binding.secondText.setText(String.valueOf(i + 1));

        //width 강제로 설정
        int widthPixels = ContextExtensionsKt.getScreenWidth(holder.context);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Half the screen width lets two rows sit side by side. For example, a 1080-pixel screen
        // gives 540-pixel rows. The existing layout params are changed in place.
        layoutParams.width = widthPixels / 2;
    }
}
