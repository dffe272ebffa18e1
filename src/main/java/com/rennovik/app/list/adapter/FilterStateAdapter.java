/*
 * Binds FilterData rows for a filter list. Rows are inflated from ImageTextBinding with the
 * adapter's context and held in SectionViewHolder. On each bind, the row gets the item as its
 * binding model and a MultiClickListener that carries the adapter's listener and that item. Its
 * typeface and selected state follow the item's selected flag.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.click3.MultiClickListener;
import app.contents.SectionViewHolder;
import app.databinding.ImageTextBinding;
import app.adapter.FilterData;

import org.jetbrains.annotations.NotNull;

/**
 * 필터를 적용할수 있는 상세 리스트
 */
public final class FilterStateAdapter extends BaseListAdapter2 {
    public final Context context;

    public FilterStateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SectionViewHolder.
        SectionViewHolder viewHolder = (SectionViewHolder) holder;
        FilterData filterData = (FilterData) this.getItem(position);
        if (filterData != null) {
            viewHolder.itemView.setOnClickListener(new MultiClickListener(this.listener, filterData));
            viewHolder.binding.setModel(filterData);
            // 선택된 항목은 굵게 표시
            if (filterData.selected) {
                viewHolder.binding.textView.setTypeface(null, Typeface.BOLD);
            } else {
                // Holders are reused, so without this reset a row that once showed a selected item
                // would stay bold.
                viewHolder.binding.textView.setTypeface(null, Typeface.NORMAL);
            }
            viewHolder.binding.textView.setSelected(filterData.selected);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        ImageTextBinding root = ImageTextBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SectionViewHolder(root);
    }
}
