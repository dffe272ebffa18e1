/*
 * Shows a list of plain strings as dropdown rows. Each holder keeps the listener the adapter had
 * when the holder was created. On bind, the holder is handed to the layout and the string fills
 * the label.
 */
package com.rennovik.app.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AdapterItemBinding;

import com.rennovik.app.R;

public final class DropdownAdapter extends BaseListAdapter2 {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AdapterItemBinding binding = (AdapterItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_dropdown, parent, false);

        // The listener is read when the holder is created. A listener set on the adapter later
        // reaches only holders created after that.
        BaseListAdapter2.ItemActionListener listener = this.listener;

        return new DropdownViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DropdownViewHolder holder = (DropdownViewHolder) viewHolder;

        String item = (String) getItem(i);

        if (item != null) {
            // The layout gets the holder itself as its item, which lets the layout's bindings
            // reach the holder's listener. A null item leaves the row's earlier content in place.
            holder.binding.setItem(holder);
            holder.binding.labelView.setText(item);
        }
    }

    public static final class DropdownViewHolder extends RecyclerView.ViewHolder {
        public final AdapterItemBinding binding;

        public final BaseListAdapter2.ItemActionListener listener;

        public DropdownViewHolder(AdapterItemBinding binding, BaseListAdapter2.ItemActionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }
}
