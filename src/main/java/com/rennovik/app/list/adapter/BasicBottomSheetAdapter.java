/*
 * Inflates the rows of a bottom-sheet menu and sets each row's title from its model. Each holder
 * is handed to its row's binding as the item, carrying the listener that was given at
 * construction.
 */
package com.rennovik.app.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.R;

import app.databinding.ListItemBinding;
import app.induce.BasicBottomSheetModel;

/**
 * Rows of a bottom sheet menu. A tap reports the row's position to the listener.
 */
public final class BasicBottomSheetAdapter extends BaseListAdapter2<BasicBottomSheetAdapter.BasicBottomSheetViewHolder, BasicBottomSheetModel> {

    public BasicBottomSheetAdapter(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public BasicBottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_basic_bottom_sheet, parent, false);
        // A holder keeps the listener that is present when it is created, so a listener set on the
        // adapter later reaches only holders created after that.
        return new BasicBottomSheetViewHolder(binding, this.listener);
    }

    @Override
    public void onBindViewHolder(BasicBottomSheetViewHolder holder, int position) {
        BasicBottomSheetModel item = getItem(position);
        // An out-of-range position gives a null item, and the row shows an empty title instead of
        // crashing.
        holder.binding.titleText.setText(item != null ? item.title : null);
        holder.binding.setItem(holder);
        // Applies the pending binding now rather than on the next frame, so the layout uses this
        // holder before the row is drawn.
        holder.binding.executePendingBindings();
    }

    public static final class BasicBottomSheetViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;
        public final ItemActionListener listener;

        public BasicBottomSheetViewHolder(ListItemBinding binding, ItemActionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }
}
