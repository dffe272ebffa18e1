/*
 * Shows a paged list of creator update posts in full-width cards. The adapter builds two image
 * requests once, in the constructor: a wide one for covers and a small one for avatars. Each bind
 * passes both requests, the card width and a fixed screen name to the reused holder before binding
 * the post. Items come from the paging source and are diffed by whole-element equality.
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.databinding.ProjectContentItemBinding;

import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.ProjectContentsElement;

import java.util.Objects;

public final class CreatorUpdatePagingAdapter extends PagingDataAdapter {
    public final Context context;

    /**
     * Cards span the screen minus 32dp. For example, if dpToPx(32) returns 96, a 1080-pixel screen
     * gives 984-pixel cards.
     */
    public final int itemWidth;
    public final GlideRequestBuilder<Drawable> wideRequest;
    public final GlideRequestBuilder<Drawable> smallRequest;

    public CreatorUpdatePagingAdapter(Context context) {
        super(new ContentsDiffCallback());
        this.context = context;
        this.itemWidth = ContextExtensionsKt.getScreenWidth(context) - ContextExtensionsKt.dpToPx(context, (float)32);
        // Overriding to the screen width makes Glide decode covers at display size, not full
        // source size. RESOURCE disk caching keeps that decoded and resized copy, so later loads
        // skip the resize.
        GlideRequestBuilder<Drawable> request = GlideApp.with(context).asDrawable().override(ContextExtensionsKt.getScreenWidth(context));
        DiskCacheStrategy strategy = DiskCacheStrategy.RESOURCE;
        GlideRequestBuilder<Drawable> wide = request.diskCacheStrategy(strategy);
        this.wideRequest = wide;
        // Avatars use a separate request sized to 40dp, so their cached copies stay small and
        // don't share cache entries with covers.
        GlideRequestBuilder<Drawable> request2 = GlideApp.with(context).asDrawable().override(ContextExtensionsKt.dpToPx(context, 40.0F)).diskCacheStrategy(strategy);
        this.smallRequest = request2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CreatorUpdateAdapter.CreatorUpdateViewHolder holder = (CreatorUpdateAdapter.CreatorUpdateViewHolder) viewHolder;
        // Width, requests and screen name are pushed on every bind, not once at creation, because
        // each holder gets them from this adapter only here.
        holder.setImageWidth(this.itemWidth);
        holder.setCoverRequest(this.wideRequest);
        holder.setAvatarRequest(this.smallRequest);
        holder.screenName = "전체보기/커뮤니티";
        // PagingDataAdapter returns null for placeholders that are not loaded yet. Such rows skip
        // bind and keep whatever the holder showed before, though the settings above are already
        // applied.
        ProjectContentsElement element = (ProjectContentsElement) this.getItem(position);
        if (element != null) {
            holder.bind(element);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        ProjectContentItemBinding binding = (ProjectContentItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_creator_update, parent, false);
        return new CreatorUpdateAdapter.CreatorUpdateViewHolder(context, binding);
    }

    /**
     * Both identity and contents compare the whole element, so posts with equal bodies stay
     * distinct and a change to any field triggers a rebind.
     */
    public static final class ContentsDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // The casts assume the paging data holds only ProjectContentsElement items. Any other
            // type throws ClassCastException during diffing.
            ProjectContentsElement oldItem2 = (ProjectContentsElement)oldItem;
            ProjectContentsElement newItem2 = (ProjectContentsElement)newItem;
            return Objects.equals(oldItem2, newItem2);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            ProjectContentsElement oldItem2 = (ProjectContentsElement)oldItem;
            ProjectContentsElement newItem2 = (ProjectContentsElement)newItem;
            return Objects.equals(oldItem2, newItem2);
        }
    }
}
