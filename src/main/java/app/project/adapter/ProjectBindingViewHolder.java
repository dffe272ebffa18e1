/*
 * RecyclerView view holder that keeps an ImageCardBinding and uses the binding's root as the item
 * view, so cells reach child views through binding.
 */
package app.project.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageCardBinding;

public final class ProjectBindingViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public final ImageCardBinding binding;

    public ProjectBindingViewHolder(ImageCardBinding imageCardBinding) {
        super(imageCardBinding.getRoot());
        this.binding = imageCardBinding;
    }
}
