/*
 * Holds what one badge row needs: the inflated badge layout, the image request the adapter loads
 * each badge into, and the listener taken when the holder is created. imageRequest is not final,
 * and the adapter checks it for null before loading.
 */
package com.rennovik.app.list.adapter;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding8;

import com.rennovik.app.GlideRequestBuilder;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultValue = 0;
    public final ImageTextBinding8 binding;
    public GlideRequestBuilder<Drawable> imageRequest;
    public final BaseListAdapter2.ItemActionListener listener;

    public BadgeViewHolder(ImageTextBinding8 binding, GlideRequestBuilder<Drawable> imageRequest, BaseListAdapter2.ItemActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.imageRequest = imageRequest;
        this.listener = listener;
    }

}
