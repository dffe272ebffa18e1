/*
 * View holder for a badge group header that keeps the inflated single-text binding so the adapter
 * can set the group title on it.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ConstraintTextBinding;

public final class BadgeTypeViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintTextBinding binding;

    public BadgeTypeViewHolder(ConstraintTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
