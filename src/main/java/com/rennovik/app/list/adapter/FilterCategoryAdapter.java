/*
 * Shows FilterData categories as ItemHeaderBinding rows in a BaseListAdapter2. Each bind sets the
 * binding's view model, marks the root layout selected from the element's selected flag, and
 * installs a MultiClickListener built from this adapter and the element.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.click3.MultiClickListener;
import app.databinding.ItemHeaderBinding;
import app.adapter.FilterData;

import org.jetbrains.annotations.NotNull;

/**
 * 필터를 적용할수 있는 카테고리 리스트
 */
public final class FilterCategoryAdapter extends BaseListAdapter2 {
    public final Context context;

    public FilterCategoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        FilterCategoryViewHolder viewHolder = (FilterCategoryViewHolder) holder;
        FilterData filterData = (FilterData) this.getItem(position);
        // A null item leaves the holder's previous model, selection and click listener in place.
        if (filterData != null) {
            viewHolder.bind(filterData);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ItemHeaderBinding root = ItemHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
        return new FilterCategoryViewHolder(root);
    }

    public final class FilterCategoryViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_CATEGORY = 0;

        public final ItemHeaderBinding binding;

        public FilterCategoryViewHolder(ItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The click listener is replaced on every bind, so a click always refers to the element
         * now shown.
         */
        public final void bind(@NotNull FilterData element) {
            this.itemView.setOnClickListener(new MultiClickListener(FilterCategoryAdapter.this, element));
            this.binding.setViewModel(element);
            this.binding.rootLayout.setSelected(element.selected);
        }
    }
}
