/*
 * Shows a list of CategoryResponse entries as text-only filter rows, marking the selected one and
 * making only the others clickable. onCreateViewHolder inflates each row and gives the holder the
 * adapter's OnFilterSelectedListener. onBindViewHolder reads the item for the position and fills
 * the row's binding from it.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.CategoryResponse;

import java.util.Objects;

import app.databinding.ImageFrameBinding2;
import app.keyword.inject.ClickDispatcher;

public final class FilterAdapter extends BaseListAdapter2 {

    public final Context context;

    public final FilterAdapter.OnFilterSelectedListener filterListener;

    public interface OnFilterSelectedListener {
        void onFilterSelected(String element1, String element2);
    }

    public FilterAdapter(Context context, FilterAdapter.OnFilterSelectedListener filterListener) {
        super();
        this.context = context;
        this.filterListener = filterListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterAdapter.FilterViewHolder viewHolder = (FilterAdapter.FilterViewHolder) holder;
        CategoryResponse element = (CategoryResponse) getItem(position);
        if (element != null) {
            ImageFrameBinding2 binding = viewHolder.binding;
            // The right padding is 6 dp converted to pixels for the current screen density; the
            // left, top and bottom padding stay at zero.
            binding.mTextView.setPadding(0, 0, ContextExtensionsKt.dpToPx(this.context, 6.0f), 0);
            binding.mTextView.setText(element.getName());
            // The second image and the frame are hidden on every row, so a row shows only the
            // category name as content.
            binding.mImageView2.setVisibility(View.GONE);
            binding.mFrame.setVisibility(View.GONE);
            // isSelected returns a Boolean, so a null value counts as unselected, the same as
            // FALSE.
            binding.mLayout.setSelected(Objects.equals(element.isSelected(), Boolean.TRUE));

            // Only unselected rows get a ClickDispatcher built from the holder, the item and this
            // adapter; the selected row is bound without one here.
            if (!Objects.equals(element.isSelected(), Boolean.TRUE)) {
                viewHolder.itemView.setOnClickListener(new ClickDispatcher(viewHolder, element, this));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageFrameBinding2 binding = (ImageFrameBinding2) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.itemview_filter, parent, false, null);
        return new FilterAdapter.FilterViewHolder(binding, this.filterListener);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;

        public final ImageFrameBinding2 binding;

        public final FilterAdapter.OnFilterSelectedListener listener;

        public FilterViewHolder(ImageFrameBinding2 binding, FilterAdapter.OnFilterSelectedListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }
}
