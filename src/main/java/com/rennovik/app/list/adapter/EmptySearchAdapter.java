/*
 * Shows ProjectContentsElement rows as ProjectCardViewHolder cards in a non-paged
 * BaseListAdapter2, with its own like-id list that starts empty. onBindViewHolder copies the
 * callback, like list, the two shared Glide requests and label into each holder, then binds the
 * item and its similar items. updateLike and updateLikeList change like state and redraw the
 * affected rows.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.contents.ProjectCardViewHolder;
import app.databinding.ProjectThinItemBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.ProjectContentsElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Objects;

public final class EmptySearchAdapter extends BaseListAdapter2 {
    public final Context context;
    public final BaseListAdapter2.ItemActionListener callback;
    public final ArrayList<String> likeList;
    public final GlideRequestBuilder<Drawable> imageRequest;
    public final GlideRequestBuilder<Drawable> iconRequest;

    @Nullable
    public String label;

    public EmptySearchAdapter(@NotNull Context context, @NotNull BaseListAdapter2.ItemActionListener selector) {
        this.context = context;
        this.callback = selector;
        this.likeList = new ArrayList<>();

        // Built once and handed to every holder: 128x96 dp, cached with DiskCacheStrategy.ALL, gray
        // placeholder while loading.
        GlideRequestBuilder<Drawable> request = GlideApp.with(context).asDrawable()
                .override(ContextExtensionsKt.dpToPx(context, 128.0F), ContextExtensionsKt.dpToPx(context, 96.0F))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .placeholder(R.drawable.rect_gray_40);
        this.imageRequest = request;

        // Icon request: a 24 dp square, circle-cropped, keeping only the transformed resource on
        // disk.
        GlideRequestBuilder<Drawable> iconRequest = GlideApp.with(context).asDrawable()
                .override(ContextExtensionsKt.dpToPx(context, 24.0F))
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        this.iconRequest = iconRequest;
    }

    /**
     * Each row whose id matches gets the like flag, a redraw and a save of the list. add runs on
     * every match without a presence check, so two matching rows store the id twice, while remove
     * drops one occurrence per match.
     */
    public final void updateLike(String id, boolean like) {
        int size = this.getItemCount();

        for (int i = 0; i < size; ++i) {
            ProjectContentsElement item = (ProjectContentsElement) this.getItem(i);
            if (Objects.equals(item != null ? item.getId() : null, id)) {
                ProjectContentsElement element = (ProjectContentsElement) this.getItem(i);
                if (element != null) element.setLike(like);
                if (like) {
                    this.likeList.add(id);
                } else {
                    this.likeList.remove(id);
                }

                SharedPreferenceExtentionKt.saveLikeList(this.context, this.likeList);
                this.notifyItemChanged(i);
            }
        }
    }

    public final void updateLikeList(@Nullable ArrayList<String> likes) {
        // Null or empty input, or an adapter with no rows, changes nothing, so the like list can
        // be replaced here but not emptied. Otherwise the contents are swapped in place and all
        // rows are rebound.
        boolean isEmpty = likes == null || likes.isEmpty();
        if (!isEmpty && getItemCount() > 0) {
            likeList.clear();
            likeList.addAll(likes);
            notifyItemRangeChanged(0, getItemCount());
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only ProjectCardViewHolder.
        ProjectCardViewHolder viewHolder = (ProjectCardViewHolder) holder;
        ProjectContentsElement item = (ProjectContentsElement) this.getItem(position);
        viewHolder.callback = this.callback;
        viewHolder.setImageIds(this.likeList);
        viewHolder.bindRequests(this.imageRequest, this.iconRequest);
        viewHolder.bind(item);
        viewHolder.label = this.label;
        // Always null here, while label comes from the adapter.
        viewHolder.subtitle = null;
        // listener is the field inherited from BaseListAdapter2.
        viewHolder.itemListener = this.listener;
        viewHolder.bindSimilarItems(item != null ? item.getSimilarItems() : null);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Context ctx = this.context;
        ProjectThinItemBinding root = ProjectThinItemBinding.inflate(LayoutInflater.from(ctx), parent, false);
        // No referrer is passed for these cards.
        return new ProjectCardViewHolder(ctx, root, null, 4);
    }
}
