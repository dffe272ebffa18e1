/*
 * Shows a paged list of user badges, each with a title and an image. One image request sized to
 * 90dp is built in the constructor and shared by every holder. Identity is decided by title alone,
 * so a badge whose image URL changes is updated in place, not replaced.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;

import app.click3.MultiClickListener;
import app.databinding.ImageTextBinding8;

import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.UserBadgeElement;

import java.util.Objects;

public final class ProfileBadgeAdapter extends PagingDataAdapter {

    public final Context context;
    public final GlideRequestBuilder<Drawable> imageRequest;

    /**
     * Holders copy this when they are created, so it must be set before the first holders are
     * created to reach them.
     */
    public BaseListAdapter2.ItemActionListener itemListener;

    public ProfileBadgeAdapter(Context context) {
        super(new BadgeDiffCallback());
        this.context = context;
        GlideRequestBuilder<Drawable> builder = GlideApp.with(context).asDrawable().override(ContextExtensionsKt.dpToPx(context, 90F));

        this.imageRequest = builder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BadgeViewHolder holder = (BadgeViewHolder) viewHolder;

        UserBadgeElement item = (UserBadgeElement) getItem(position);
        // Placeholders from the paging source are null, which gives them a null title and a load
        // with a null model.
        holder.binding.textView.setText(item != null ? item.getTitle() : null);

        GlideRequestBuilder<Drawable> imageRequest = holder.imageRequest;
        RequestBuilder<Drawable> request = imageRequest != null ? imageRequest.load(item != null ? item.getImageUrl() : null) : null;
        if (request != null) {
            request.into(holder.binding.imageView);
        }

        // A new click listener is set on each bind, so it carries the item now shown in the reused
        // row, or null for a placeholder.
        holder.itemView.setOnClickListener(new MultiClickListener(holder, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);

        ImageTextBinding8 binding = (ImageTextBinding8) DataBindingUtil.inflate(inflater, R.layout.adapter_profile_badge_list, parent, false);

        // Every holder shares the same request builder. load starts a new request from it, so one
        // row's load does not change another's.
        return new BadgeViewHolder(binding, imageRequest, itemListener);
    }

    public static final class BadgeDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            UserBadgeElement oldBadge = (UserBadgeElement) oldItem;
            UserBadgeElement newBadge = (UserBadgeElement) newItem;
            // Two badges with equal titles count as the same item, even if their image URLs
            // differ.
            return Objects.equals(oldBadge.getTitle(), newBadge.getTitle());
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            UserBadgeElement oldBadge = (UserBadgeElement) oldItem;
            UserBadgeElement newBadge = (UserBadgeElement) newItem;
            // With an equal title and a new URL, the item stays the same but its contents differ,
            // so DiffUtil rebinds the row without moving it.
            return Objects.equals(oldBadge.getTitle(), newBadge.getTitle()) && Objects.equals(oldBadge.getImageUrl(), newBadge.getImageUrl());
        }
    }
}
