/*
 * Binds bucket rows in a RecyclerView list: each row shows a bucket's name, its count and a 56dp
 * center-cropped thumbnail loaded through Glide. One Glide request builder is set up in the
 * constructor and reused on every bind, so all thumbnails share the same size and caching options.
 * Rows come from the base adapter's item list, which findBucketById also searches.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BucketItemBinding2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import app.contents.BindingViewHolder;

import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.BucketElement;

import java.util.Iterator;

/**
 * 리스트 어댑터
 */
public final class BucketAdapter extends BaseListAdapter2 {
    public final Context context;
    /**
     * Built once per adapter and shared by every row. It loads at a fixed 56dp size with center
     * crop and no disk cache, so each thumbnail is decoded again from its source rather than read
     * back from a disk cache.
     */
    public final GlideRequestBuilder<Drawable> request;

    public BucketAdapter(Context context) {
        this.context = context;

        GlideRequestBuilder<Drawable> builder = GlideApp.with(context).asDrawable().override(ContextExtensionsKt.dpToPx(context, 56.0F)).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE);
        this.request = builder;
    }

    /**
     * Linear scan that returns the first item whose bucket id equals bucketId, or null when the
     * list is empty or nothing matches. Intrinsics.areEqual is null-aware, so a null bucketId
     * matches an element whose id is also null. Every item is cast to BucketElement.
     */
    public final BucketElement findBucketById(String bucketId) {
        Iterator iterator = this.getItems().iterator();

        Object item;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }

            item = iterator.next();
        } while(!Intrinsics.areEqual(((BucketElement)item).getBucketId(), bucketId));

        return (BucketElement)item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder)viewHolder;

        BucketElement element = (BucketElement)this.getItem(position);
        // A null item leaves the row's views unchanged, so a recycled holder keeps whatever it
        // showed before.
        if (element != null) {
            GlideRequestBuilder<Drawable> request = this.request;
            holder.binding.setBucket(element);
            holder.binding.setViewModel(holder);
            holder.binding.nameView.setText(element.getName());
            holder.binding.countView.setText(String.valueOf(element.getCount()));
            request.load(element.getOriginPath()).into(holder.binding.imageView);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context, not the parent's.
        LayoutInflater inflater = LayoutInflater.from(this.context);
        ViewDataBinding binding = BucketItemBinding2.inflate(inflater, parent, false);
        return new BindingViewHolder((BucketItemBinding2) binding, this.listener);
    }
}
