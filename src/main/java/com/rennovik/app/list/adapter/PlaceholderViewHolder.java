/*
 * Declares a final view holder whose protected constructor supplies no item view.
 */
package com.rennovik.app.list.adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    protected PlaceholderViewHolder() {
        super(null);
    }
}
