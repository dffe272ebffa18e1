/*
 * Shows paged project cards and opens a project's detail screen when a card is clicked. The
 * constructor builds two Glide requests once: a fixed 128 by 96 dp card thumbnail and a 24 dp
 * circular avatar. Each bind hands both requests to the holder, with the labels and the action
 * listener, before binding the item. currentQuery is copied into the holder's label after binding,
 * and in onItemClick that label decides whether the click is reported to analytics.
 * updateLikedCount patches one loaded item's cached like count and requests a rebind.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.utils.AnalyticsEvents;

import java.util.ArrayList;
import java.util.Iterator;

import app.contents.ProjectCardViewHolder;
import app.databinding.ProjectThinItemBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Paging adapter for thin project cards. Items are diffed with
 * CollectionListAdapter.ProjectDiffCallback.
 */
public final class ProjectContentsAdapter extends PagingDataAdapter<ProjectContentsElement, RecyclerView.ViewHolder> {
    /**
     * Given to each holder as its image ids on every bind.
     */
    public final ArrayList<String> labels;
    public final BaseListAdapter2.ItemActionListener actionListener;
    public final Context context;
    public final GlideRequestBuilder<Drawable> cardThumbnailRequest;
    /**
     * Starts as an empty string, not null, so cards bound before it changes still report their
     * clicks.
     */
    public String currentQuery;
    public final GlideRequestBuilder<Drawable> avatarRequest;

    public static final class ProjectContentsViewHolder extends ProjectCardViewHolder {
        /**
         * Keeps the concrete binding so onItemClick can read the bound contents.
         */
        public final ProjectThinItemBinding binding4;

        public ProjectContentsViewHolder(Context context, ProjectThinItemBinding binding4) {
            super(context, binding4, null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.binding4 = binding4;
        }

        @Override
        public void onItemClick() {
            // Report the click only when a label has been set
            String str = this.label;
            // The label is whatever currentQuery held at bind time. A null label skips reporting,
            // but the detail screen still opens.
            if (str != null) {
                AnalyticsEvents.trackerInstance.trackProjectCardClicked(this.context, getBindingAdapterPosition(), str, this.subtitle, this.binding4.contents);
            }

            Intent intent2 = new Intent(this.context, ProjectDetailActivity.class);
            // The project id is derived from this card's bound contents.
            intent2.putExtra("ExtraParameterProjectId", getProjectId(this.binding4.contents));
            this.context.startActivity(intent2);

        }
    }

    public ProjectContentsAdapter(Context context, ArrayList<String> arrayList, String str, BaseListAdapter2.ItemActionListener contentActionListener) {
        super(new CollectionListAdapter.ProjectDiffCallback());
        Intrinsics.checkNotNullParameter(str, "type");

        this.context = context;
        this.labels = arrayList;
        this.actionListener = contentActionListener;
        this.currentQuery = "";
        // Card thumbnail: fixed 128 x 96 dp decode size, source data cached on disk, memory cache
        // on, and a gray rectangle while loading.
        GlideRequestBuilder<Drawable> roundedCornersThumbnail = GlideApp.with(context).asDrawable().override(ContextExtensionsKt.dpToPx(context, 128.0f), ContextExtensionsKt.dpToPx(context, 96.0f)).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).placeholder(R.drawable.rect_gray_40);
        Intrinsics.checkNotNullExpressionValue(roundedCornersThumbnail, "with(context).asDrawable…(R.drawable.rect_gray_40)");
        this.cardThumbnailRequest = roundedCornersThumbnail;
        // Avatar: 24 dp decode size, cropped to a circle, with the transformed result cached on
        // disk.
        GlideRequestBuilder roundedCorner = GlideApp.with(context).asDrawable().override(ContextExtensionsKt.dpToPx(context, 24.0f)).circleCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Intrinsics.checkNotNullExpressionValue(roundedCorner, "with(context).asDrawable…skCacheStrategy.RESOURCE)");
        this.avatarRequest = roundedCorner;
    }

    public final void updateLikedCount(String id, Integer likedCount) {
        // Linear search over the currently loaded items for the first one whose id equals the
        // given id; areEqual also matches two nulls.
        Iterator<ProjectContentsElement> iterator = snapshot().getItems().iterator();
        ProjectContentsElement found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            ProjectContentsElement candidate = iterator.next();
            String subId = candidate.getId();
            if (Intrinsics.areEqual(id, subId)) {
                found = candidate;
                break;
            }
        }
        ProjectContentsElement subItem = found;
        if (subItem != null) {
            // The found element's index serves as the position for getItem and notifyItemChanged.
            // An id that is not among the loaded items changes nothing.
            int index = snapshot().getItems().indexOf(subItem);
            ProjectContentsElement element = getItem(index);
            if (element != null) {
                // Only the cached like count changes; notifyItemChanged then rebinds that
                // position.
                element.setLikedCountCache(likedCount);
            }
            notifyItemChanged(index);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProjectContentsViewHolder viewHolder2 = (ProjectContentsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        // Holders are recycled between cards, so the callback, image ids and requests are set on
        // every bind.
        viewHolder2.callback = this.actionListener;
        viewHolder2.setImageIds(this.labels);
        viewHolder2.bindRequests(this.cardThumbnailRequest, this.avatarRequest);
        viewHolder2.bind(getItem(i));
        // Set after bind, so currentQuery overrides any label the bind may have set.
        viewHolder2.label = this.currentQuery;
        // The info layout is hidden for every card in this adapter.
        viewHolder2.binding.infoLayout.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        Context context = this.context;
        ProjectThinItemBinding projectThinItemBinding = ProjectThinItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(projectThinItemBinding, "inflate(LayoutInflater.f…(context), parent, false)");

        return new ProjectContentsViewHolder(context, projectThinItemBinding);
    }
}
