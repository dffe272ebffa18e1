/*
 * Shows RecentProject entries as ListItemCheckBinding rows with a screen-derived width, a cover
 * image, a like icon and a check box. The constructor computes itemWidth and a Glide request, and
 * onCreateViewHolder passes these with referrer and callback into each ListItemViewHolder.
 * likeList and the display flags are read again on every bind. setLikeList copies new ids into the
 * adapter's own list and redraws all rows, and each holder's bind picks the like icon, visibility
 * and click handlers.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewClickKt;
import app.callback.SwitchListener;
import app.category.RecentProject;
import app.databinding.ListItemCheckBinding;
import app.keyword.inject.ClickDispatcher;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Objects;

public final class RecentlyViewedProjectAdapter extends BaseListAdapter2 {
    public final Context context;
    /**
     * Owned by the adapter and changed only by copying into it, so callers keep their own list
     * separate.
     */
    public final ArrayList<String> likeList;
    public boolean selected;
    public final boolean showLike;
    public boolean checked;
    public double itemWidth;
    public String referrer;
    public GlideRequestBuilder<Drawable> imageRequest;
    public BaseListAdapter2.ItemActionListener callback;

    public final void setLikeList(@NotNull ArrayList<String> likeList) {
        this.likeList.clear();
        this.likeList.addAll(likeList);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ListItemViewHolder viewHolder = (ListItemViewHolder) holder;
        RecentProject item = (RecentProject) this.getItem(position);
        if (item != null) {
            viewHolder.bind(item, this.likeList, this.showLike, this.selected, this.checked);
        }

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Context ctx = this.context;
        ListItemCheckBinding root = ListItemCheckBinding.inflate(LayoutInflater.from(ctx), parent, false);
        // itemWidth, imageRequest, referrer and callback are read once per holder here, so later
        // changes to these fields reach only holders created afterwards; likeList, showLike,
        // selected and checked are read on every bind.
        double itemWidth = this.itemWidth;
        GlideRequestBuilder<Drawable> imageRequest = this.imageRequest;
        String referrer = this.referrer;
        BaseListAdapter2.ItemActionListener callback = this.callback;
        return new ListItemViewHolder(ctx, root, itemWidth, imageRequest, referrer, callback);
    }

    /**
     * Each set bit in mask replaces one argument with its default: 2 gives showLike true, 4 gives
     * selected false and 8 gives checked false. The two-argument constructor passes 12, forcing
     * selected and checked false while keeping showLike. The one-argument constructor passes 14,
     * which also forces showLike true.
     */
    public RecentlyViewedProjectAdapter(@NotNull Context context, boolean showLike, boolean selected, boolean checked, int mask) {
        // mask 비트가 켜진 인자는 기본값을 사용
        showLike = (mask & 2) != 0 ? true : showLike;
        selected = (mask & 4) != 0 ? false : selected;
        checked = (mask & 8) != 0 ? false : checked;
        this.context = context;
        this.showLike = showLike;
        this.selected = selected;
        this.checked = checked;
        this.likeList = new ArrayList<>();
        // Screen width minus 48 dp, divided by 2.7. On a 1080 px screen where dpToPx(48) is 144,
        // that is 936 / 2.7, about 346.7 px.
        this.itemWidth = (double) (ContextExtensionsKt.getScreenWidth(context) - ContextExtensionsKt.dpToPx(context, 48.0F)) / 2.7D;
        // Center-cropped, with the memory cache skipped and only the transformed resource cached
        // on disk.
        GlideRequestBuilder<Drawable> imageRequest = GlideApp.with(context).asDrawable().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        this.imageRequest = imageRequest;
    }

    public RecentlyViewedProjectAdapter(@NotNull Context context, boolean showLike) {
        this(context, showLike, false, false, 12);
    }

    public RecentlyViewedProjectAdapter(@NotNull Context context) {
        this(context, true, false, false, 14);
    }

    public static final class ListItemViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_ITEM = 0;

        public final Context context;
        public final double itemWidth;
        public final ListItemCheckBinding binding;
        public final GlideRequestBuilder<Drawable> imageRequest;
        public final String referrer;
        public final BaseListAdapter2.ItemActionListener callback;

        public ListItemViewHolder(@NotNull Context context, ListItemCheckBinding binding, double itemWidth, @NotNull GlideRequestBuilder<Drawable> request, String referrer, BaseListAdapter2.ItemActionListener callback) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
            this.itemWidth = itemWidth;
            this.imageRequest = request;
            this.referrer = referrer;
            this.callback = callback;
        }

        public final void bind(@NotNull RecentProject element, @NotNull ArrayList<String> like, boolean visibleLike, boolean isBookmarkMode, boolean enableCheck) {
            ViewGroup.LayoutParams layoutParams = this.binding.rootLayout.getLayoutParams();
            // Width is itemWidth plus 16 dp, with the cast dropping the fraction: for 346.7 and a
            // dpToPx(16) of 48, the root becomes 394 px wide.
            layoutParams.width = ContextExtensionsKt.dpToPx(this.context, 16.0F) + (int) this.itemWidth;
            this.binding.titleView.setText(element.category);
            this.binding.subtitleView.setText(element.creator);
            this.binding.valueView.setText(element.title);
            this.imageRequest.load(element.image).into(this.binding.iconView);
            this.binding.setItem(element);
            this.binding.setViewModel(this);
            this.binding.setSelected(isBookmarkMode);
            View likeView = this.binding.frameLayout;
            // The like area shows only when visibleLike is true and bookmark mode is off; bookmark
            // mode hides it regardless.
            int visible = (!isBookmarkMode ? visibleLike : false) ? View.VISIBLE : View.GONE;
            likeView.setVisibility(visible);
            this.binding.checkBox.setChecked(enableCheck);
            // Only this referrer switches the value text to the default typeface; other referrers
            // leave the typeface as the layout or an earlier bind set it.
            if (Objects.equals(this.referrer, "메인/최근본")) {
                this.binding.valueView.setTypeface(Typeface.DEFAULT);
            }

            // Solid icon when the project id is in the like list, outline icon otherwise.
            if (like.contains(element.projectId)) {
                this.binding.arrowView.setImageResource(R.drawable.like_solid_shadow);
            } else {
                this.binding.arrowView.setImageResource(R.drawable.icon_like_line_shadow);
            }

            FrameLayout likeLayout = this.binding.frameLayout;
            // Both listeners are reinstalled on every bind so they refer to the element now shown;
            // the like handler also receives the like list.
            ViewClickKt.setDebouncedClickListener(likeLayout, new ClickDispatcher(element, this, like));
            this.binding.checkBox.setOnCheckedChangeListener(new SwitchListener(this, element));
        }
    }
}
