/*
 * Shows a plain list of users. The adapter inflates one user row per item, connects each holder to
 * the action listener and passes it the user together with one avatar image request. That request
 * is built once in the constructor and reused on every bind, so each avatar loads at a 48 dp
 * square size with center crop, the default avatar placeholder and resource-level disk caching.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.databinding.UserItemViewBinding;
import app.contents.UserViewHolder;

import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.UserItem;

import kotlin.jvm.internal.Intrinsics;

public final class FollowAdapter extends BaseListAdapter2 {
    public final Context context;
    /**
     * Unlike context and screen section this is not null-checked, so it may be null; it is handed
     * unchanged to every holder on bind.
     */
    public final ItemActionListener itemListener;
    public GlideRequestBuilder<Drawable> avatarRequest;
    public final String screenSection;

    public FollowAdapter(Context context, ItemActionListener itemActionListener, String screenSection) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(screenSection, "screenSection");
        this.context = context;
        this.itemListener = itemActionListener;
        this.screenSection = screenSection;

        GlideRequestBuilder<Drawable> asDrawable = GlideApp.with(context).asDrawable()
                .override(ContextExtensionsKt.dpToPx(context, 48.0f))
                .centerCrop()
                .placeholder(R.drawable.avatar_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Intrinsics.checkNotNullExpressionValue(asDrawable, "with(context).asDrawable…skCacheStrategy.RESOURCE)");
        this.avatarRequest = asDrawable;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UserViewHolder holder1 = (UserViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder1, "holder");
        // The listener is set again on each bind because holders are recycled from one position to
        // another.
        holder1.setListener(this.itemListener);
        holder1.bind((UserItem) getItem(position), this.avatarRequest);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context2 = this.context;
        UserItemViewBinding inflate = UserItemViewBinding.inflate(LayoutInflater.from(context2), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f…(context), parent, false)");
        // Each holder gets the context the adapter was built with, not the parent's context,
        // together with the adapter's screen section.
        return new UserViewHolder(context2, inflate, this.screenSection);
    }
}
