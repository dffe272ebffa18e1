/*
 * RecyclerView view holder that keeps an ItemLinearBinding and uses its root as the item view.
 */
package app.project.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemLinearBinding;

public final class VideoItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemLinearBinding binding;

    public VideoItemViewHolder(ItemLinearBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
