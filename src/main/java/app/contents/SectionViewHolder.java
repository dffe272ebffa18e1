/*
 * Holds an ImageTextBinding whose root becomes the item view.
 */
package app.contents;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding;

/**
 * ViewHolder for an image-and-text item.
 */
public final class SectionViewHolder extends RecyclerView.ViewHolder {

    /**
     * Equal to HeaderViewHolder.TYPE_HEADER; both constants are 0.
     */
    public static final int TYPE_SECTION = 0;
    public final ImageTextBinding binding;

    public SectionViewHolder(@NonNull ImageTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
