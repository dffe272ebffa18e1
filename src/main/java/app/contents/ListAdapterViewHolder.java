/*
 * Holds an address row: the generated binding, whose root becomes the item view, and the listener
 * for actions on that row, both fixed at construction.
 */
package app.contents;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.list.adapter.BaseListAdapter2;

import app.databinding.AddressBinding;

public final class ListAdapterViewHolder extends RecyclerView.ViewHolder {
    public final AddressBinding binding;
    public final BaseListAdapter2.ItemActionListener listener;

    public ListAdapterViewHolder(AddressBinding binding, BaseListAdapter2.ItemActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
