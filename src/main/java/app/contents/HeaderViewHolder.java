/*
 * Holds an IconTextBinding whose root becomes the item view.
 */
package app.contents;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconTextBinding;

/**
 * ViewHolder for an icon-and-text item.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Same value as SectionViewHolder.TYPE_SECTION, so these two constants alone cannot tell the
     * holders apart.
     */
    public static final int TYPE_HEADER = 0;
    public final IconTextBinding binding;

    public HeaderViewHolder(@NonNull IconTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
