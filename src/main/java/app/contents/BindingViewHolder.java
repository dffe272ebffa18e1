/*
 * Pairs a BucketItemBinding2 layout with the action listener for its item, so whoever binds the
 * row can reach both the views and the callback from the holder.
 */
package app.contents;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BucketItemBinding2;
import com.rennovik.app.list.adapter.BaseListAdapter2;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final BucketItemBinding2 binding;
    public final BaseListAdapter2.ItemActionListener listener;

    public BindingViewHolder(@androidx.annotation.NonNull BucketItemBinding2 binding, BaseListAdapter2.ItemActionListener listener) {
        // The item view is the binding's root, so the binding must already be inflated when the
        // holder is built.
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
