/*
 * Binds club cards: a title, a date range, the creator's name and avatar, a thumbnail, and a row
 * of type tags rebuilt from scratch on each bind. The fullWidth flag given to the constructor goes
 * to every holder. The bind then reads the holder's flag to decide whether the title is capped at
 * two lines. Requests are assigned to the holder on every bind, before the null-item check, and
 * the images load only after all text is set.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.SteadioClubElement;
import com.rennovik.app.core.network.models.SteadioCreatorInfo;

import app.contents.SteadioClubCardViewHolder;
import app.databinding.SingleTextBindingBase;
import app.databinding.SteadioClubBinding;
import app.deeplink.TextFormatKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for club cards shown in SteadioClubCardViewHolder. The two image requests are built once
 * here and reused by every holder.
 */
public final class SteadioClubAdapter extends BaseListAdapter2 {
    public final GlideRequestBuilder<Drawable> avatarRequest;
    public final GlideRequestBuilder<Drawable> thumbnailRequest;
    public final Context context;
    /**
     * When false, titles are capped at two lines; the value reaches holders through
     * onCreateViewHolder.
     */
    public final boolean fullWidth;

    public SteadioClubAdapter(Context context, boolean fullWidth) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.fullWidth = fullWidth;
        // Avatar: default-avatar placeholder, decoded at 20 dp and cropped to a circle. No disk
        // strategy is set, so Glide's default applies.
        GlideRequestBuilder circleCrop = GlideApp.with(context).asDrawable().placeholder(R.drawable.avatar_default).override(ContextExtensionsKt.dpToPx(context, 20.0f)).circleCrop();
        Intrinsics.checkNotNullExpressionValue(circleCrop, "with(context).asDrawable…dpToPx(20f)).circleCrop()");
        this.avatarRequest = circleCrop;

        // Thumbnail: no decode size override, source data cached on disk, memory cache on, and a
        // gray rectangle while loading.
        GlideRequestBuilder roundedCorners = GlideApp.with(context).asDrawable().diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).placeholder(R.drawable.rect_gray_40);
        Intrinsics.checkNotNullExpressionValue(roundedCorners, "with(context).asDrawable…(R.drawable.rect_gray_40)");
        this.thumbnailRequest = roundedCorners;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SteadioClubCardViewHolder steadioClubCardViewHolder = (SteadioClubCardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(steadioClubCardViewHolder, "holder");
        // Assigned even for null items, so every bound holder carries both requests.
        steadioClubCardViewHolder.primaryRequest = this.avatarRequest;
        steadioClubCardViewHolder.secondaryRequest = this.thumbnailRequest;

        SteadioClubElement steadioClubElement = (SteadioClubElement) this.getItem(i);
        if (steadioClubElement != null) {
            Intrinsics.checkNotNullParameter(steadioClubElement, "element");
            steadioClubCardViewHolder.binding.setClub(steadioClubElement);
            steadioClubCardViewHolder.binding.setViewModel(steadioClubCardViewHolder);
            // Card width comes from the holder's itemWidth; the params object is changed in place.
            steadioClubCardViewHolder.binding.layClub.getLayoutParams().width = steadioClubCardViewHolder.itemWidth;

            SteadioClubBinding steadioClubBinding = steadioClubCardViewHolder.binding;
            // Cleared first because a recycled card still holds the tag views added by its
            // previous bind.
            steadioClubBinding.tagsLayout.removeAllViews();
            Iterable<String> typeNames = steadioClubElement.getTypeNames();
            if (typeNames != null) {
                // One tag view per type name. Each is inflated without a parent, so it takes the
                // container's default layout params when added. A null list leaves the row empty.
                for (String str : typeNames) {
                    LayoutInflater from = LayoutInflater.from(steadioClubCardViewHolder.context);
                    SingleTextBindingBase singleTextBindingBase = DataBindingUtil.inflate(from, R.layout.widget_steadio_type_title, null, false, null);
                    Intrinsics.checkNotNullExpressionValue(singleTextBindingBase, "inflate(LayoutInflater.from(context))");
                    ViewGroup viewGroup = steadioClubBinding.tagsLayout;
                    singleTextBindingBase.setText(str);
                    viewGroup.addView(singleTextBindingBase.getRoot());
                }
            }
            // Only the two-line cap is applied here; full-width cards keep the max lines of their
            // inflated layout.
            if (!steadioClubCardViewHolder.fullWidth) {
                steadioClubBinding.titleView.setMaxLines(2);
            }
            TextView textView = steadioClubBinding.titleView;
            String title = steadioClubElement.getTitle();
            textView.setText(title);
            TextView textView2 = steadioClubBinding.nameView;
            StringBuilder sb = new StringBuilder();
            String startDate = steadioClubElement.getStartDate();
            // The date range is start~end, with each side formatted by toMonthDay. A missing side
            // stays blank, so a start date alone ends the text with the tilde, and neither date
            // gives just "~".
            sb.append(startDate == null ? "" : TextFormatKt.toMonthDay(startDate)).append('~');
            String endDate = steadioClubElement.getEndDate();
            sb.append(endDate == null ? "" : TextFormatKt.toMonthDay(endDate));

            textView2.setText(sb.toString());
            TextView textView3 = steadioClubBinding.descView;
            SteadioCreatorInfo creatorBasicInfo = steadioClubElement.getCreatorBasicInfo();
            // With no creator info the text is set to null, which TextView shows as empty.
            textView3.setText(creatorBasicInfo != null ? creatorBasicInfo.getUserName() : null);
            GlideRequestBuilder<Drawable> glideRequestBuilder = steadioClubCardViewHolder.secondaryRequest;
            // The thumbnail goes into imageB; the guards skip the load if the request or the built
            // load is null.
            if (glideRequestBuilder != null) {
                RequestBuilder<Drawable> loadUrl = glideRequestBuilder.load(steadioClubElement.getThumbnailImageUrl());
                if (loadUrl != null) {
                    loadUrl.into(steadioClubBinding.imageB);
                }
            }
            GlideRequestBuilder<Drawable> glideRequestBuilder2 = steadioClubCardViewHolder.primaryRequest;
            if (glideRequestBuilder2 != null) {
                SteadioCreatorInfo creatorBasicInfo2 = steadioClubElement.getCreatorBasicInfo();
                // The avatar goes into imageA. With no creator info the URL is null and Glide is
                // still asked to load it, which shows the placeholder because no error or fallback
                // drawable is set.
                String profileImageUrl = creatorBasicInfo2 != null ? creatorBasicInfo2.getProfileImageUrl() : null;
                RequestBuilder<Drawable> loadUrl2 = glideRequestBuilder2.load(profileImageUrl);
                if (loadUrl2 != null) {
                    loadUrl2.into(steadioClubBinding.imageA);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = this.context;
        LayoutInflater from = LayoutInflater.from(context);
        SteadioClubBinding steadioClubBinding = DataBindingUtil.inflate(from, R.layout.item_steadio_club, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(steadioClubBinding, "inflate(LayoutInflater.f…(context), parent, false)");
        boolean fullWidth = this.fullWidth;
        // The holder gets the adapter's fullWidth flag, which the bind later reads back.
        return new SteadioClubCardViewHolder(context, steadioClubBinding, fullWidth);
    }
}
