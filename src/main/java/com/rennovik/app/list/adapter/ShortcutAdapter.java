/*
 * Binds home shortcut icons. The constructor builds one Glide request, center-cropped then
 * circle-cropped with the transformed image cached on disk, and every holder receives it at
 * creation. Each bind puts the shortcut and the holder, as listener, into the item binding. It
 * then loads the shortcut image into the item's icon with the holder's request.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ShortcutElement;

import app.contents.ImageViewHolder;
import app.databinding.ShortcutItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutAdapter extends BaseListAdapter2 {

    public final Context context;

    public final GlideRequestBuilder<Drawable> iconRequest;

    public ShortcutAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        // Transformations apply in the order written: center crop first, then circle crop.
        GlideRequestBuilder<Drawable> circleCrop = GlideApp.with(context).asDrawable().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().circleCrop();
        Intrinsics.checkNotNullExpressionValue(circleCrop, "with(context).asDrawable…centerCrop().circleCrop()");
        this.iconRequest = circleCrop;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(imageViewHolder, "holder");
        ShortcutElement shortcutElement = (ShortcutElement) getItem(i);
        // A null item leaves the recycled holder showing its previous shortcut.
        if (shortcutElement != null) {
            Intrinsics.checkNotNullParameter(shortcutElement, "element");
            imageViewHolder.item.setShortcut(shortcutElement);
            // The holder is set as the binding's listener, so listener calls from the item layout
            // reach it.
            imageViewHolder.item.setListener(imageViewHolder);
            GlideRequestBuilder<Drawable> glideRequestBuilder = imageViewHolder.imageRequest;
            String shortcutImage = shortcutElement.getShortcutImage();
            // Loading into the icon replaces any earlier load into that view; a null image URL is
            // still passed to Glide.
            glideRequestBuilder.load(shortcutImage).into(imageViewHolder.item.icon);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = this.context;
        LayoutInflater from = LayoutInflater.from(context);
        ShortcutItemBinding shortcutItemBinding = DataBindingUtil.inflate(from, R.layout.item_home_shortcut, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(shortcutItemBinding, "inflate(LayoutInflater.f…(context), parent, false)");
        // Every holder receives this same request object.
        GlideRequestBuilder<Drawable> glideRequestBuilder = this.iconRequest;
        return new ImageViewHolder(context, shortcutItemBinding, glideRequestBuilder);
    }
}
