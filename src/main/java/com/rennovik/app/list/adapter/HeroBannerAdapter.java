/*
 * Drives an endlessly scrolling hero banner. The adapter reports a huge item count and maps each
 * adapter position back onto the real item list by taking it modulo the list size. Each bind picks
 * a cover image filename, builds an image URL from it, loads the URL through the holder's image
 * request and attaches a click listener that receives the wrapped index and the list size. One
 * Glide request with resource disk caching is created in the constructor and passed to every
 * holder.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.deeplink.TextFormatKt;
import app.databinding.AdapterHerosBinding;
import app.contents.HeroItemClickListener;
import app.contents.HeroItemViewHolder;

import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.network.models.HeroItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HeroBannerAdapter extends BaseListAdapter2 {
    public final Context context;
    public final GlideRequestBuilder<Drawable> bannerImage;

    public HeroBannerAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        GlideRequestBuilder<Drawable> asDrawable = GlideApp.with(context).asDrawable().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Intrinsics.checkNotNullExpressionValue(asDrawable, "with(context).asDrawable…skCacheStrategy.RESOURCE)");
        this.bannerImage = asDrawable;
    }

    // Wraps the position around the item list; returns null when the list is empty
    public HeroItem getHeroAt(int position) {
        HeroItem item = null;
        try {
            // For 3 items, position 7 maps to 7 % 3 = 1, which is the second hero.
            item = (HeroItem) getItems().get(position % getItems().size());
        } catch (Exception unused) {
        }
        return item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HeroItemViewHolder holder = (HeroItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        HeroItem item = getHeroAt(position);
        if (item != null) {
            int size = getItems().size();
            Intrinsics.checkNotNullParameter(item, "item");
            Context context = holder.binding.getRoot().getContext();
            String mobileCoverImageFilename = item.getMobileCoverImageFilename();
            int index = 0;
            String coverImageFilename;
            // Prefers the mobile cover filename, falls back to the general cover filename, and
            // uses an empty string when both are null or empty.
            if (!(mobileCoverImageFilename == null || mobileCoverImageFilename.length() == 0)) {
                coverImageFilename = item.getMobileCoverImageFilename();
            } else {
                String fallbackFilename = item.getCoverImageFilename();
                if (!(fallbackFilename == null || fallbackFilename.length() == 0)) {
                    coverImageFilename = item.getCoverImageFilename();
                } else {
                    coverImageFilename = "";
                }
            }
            // Uses the development asset path when isStagingUrl reports a staging host. Otherwise
            // it uses the CDN template, where replace swaps the literal placeholder text in the
            // template for the filename.
            String url = TextFormatKt.isStagingUrl("https://app.example/")
                    ? "https://dev-assets.example/heroes/" + coverImageFilename
                    : coverImageFilename != null
                    ? StringsKt.replace("https://cdn.example/heroes/${coverImageFilename}?q=80",
                    "${coverImageFilename}", coverImageFilename, false) : null;
            holder.imageRequest.load(url).into(holder.binding.imageView);
            try {
                // Uses the same wrap as getHeroAt; index stays 0 if the modulo throws.
                index = position % size;
            } catch (Exception unused) {
            }
            holder.binding.getRoot().setOnClickListener(new HeroItemClickListener(context, item, holder, index, size));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        AdapterHerosBinding inflate = AdapterHerosBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f…(context), parent, false)");
        return new HeroItemViewHolder(inflate, this.bannerImage);
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes the list effectively endless, and getHeroAt resolves each of
        // these positions back onto the real items.
        return Integer.MAX_VALUE;
    }
}
