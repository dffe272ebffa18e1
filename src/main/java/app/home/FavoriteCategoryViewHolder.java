/*
 * Binds the home card for favorite-category projects: a horizontal project row filled from the
 * element's data list, and below it a horizontal row of category filters. Each bind resets the
 * project adapter's state key, items and liked ids. It then builds a new filter adapter; picking a
 * filter shows the progress bar and passes the category to the host listener. Likes in the project
 * row and filter picks both go out through the HomeListener, which may be null and is checked
 * before each call. Touch and decoration setup can repeat on every rebind without stacking.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ViewClickKt;
import app.click2.ClickDispatcher;
import app.click3.MultiClickListener;
import app.databinding.HomeListWidgetBinding;
import app.decor.GridSpacingItemDecoration;

import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.CategoryResponse;
import com.rennovik.app.core.network.models.HomeListElement;
import com.rennovik.app.core.network.models.HomeListElementKt;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.home.MainViewModel;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.FilterAdapter;
import com.rennovik.app.list.adapter.HomeListAdapter;
import com.rennovik.app.list.adapter.ProjectGridAdapter;

import java.util.ArrayList;

/**
 * Card showing projects of the user's favorite categories with a category filter row.
 */
public final class FavoriteCategoryViewHolder extends HomeCardViewHolder {

    public final Context context;

    public final HomeListWidgetBinding binding;

    public final ProjectGridAdapter adapter;

    /**
     * Host callback for likes and keyword picks; it may be null, so each use checks it first.
     */
    public final HomeListAdapter.HomeListener callback;

    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public FavoriteCategoryViewHolder(
            Context context,
            HomeListWidgetBinding homeListWidgetBinding,
            ProjectGridAdapter projectAdapter,
            HomeListAdapter.HomeListener listener) {
        super(homeListWidgetBinding);
        this.context = context;

        this.binding = homeListWidgetBinding;
        this.adapter = projectAdapter;
        this.callback = listener;
    }

    @Override
    public void bind(final HomeListElement item) {
        super.bind(item);
        ProjectGridAdapter gridAdapter = this.adapter;
        // Fixed prefix of the tracking key passed to setState; the selected category name is
        // appended to it below.
        StringBuilder titleBuilder = new StringBuilder("\uba54\uc778/\uad00\uc2ec/");
        ArrayList<CategoryResponse> favoriteCategory =
                item.getFavoriteCategory();
        // With no favorite categories, content stays null, and StringBuilder.append(String) then
        // writes the text "null", so the key ends in "null".
        String content = null;
        if (favoriteCategory != null) {
            content = HomeListElementKt.isSelectedCategoryName(favoriteCategory);
        }
        titleBuilder.append(content);
        String trackId = titleBuilder.toString();
        // The key and the redraw are applied on every bind, so a recycled holder does not keep the
        // previous card's key.
        gridAdapter.setState(trackId);
        gridAdapter.notifyDataSetChanged();
        // A new listener replaces the adapter's previous one on each bind; only onProjectLiked
        // does any work, and the other callbacks are left empty.
        this.adapter.listener = new BaseListAdapter2.ItemActionListener() {
            @Override
            public void onStateChanged(int position, String key) {
            }

            @Override
            public void onSaveState(Bundle bundle) {
            }

            @Override
            public void onShareLink(String link) {
            }

            @Override
            public void onCountChanged(String key, int count) {
            }

            @Override
            public void onToggleChanged(String key, boolean toggle) {
            }

            @Override
            public void onProjectLiked(
                    ProjectContentsElement item2, boolean isSaved) {
                HomeListAdapter.HomeListener homeListener =
                        FavoriteCategoryViewHolder.this.callback;
                if (homeListener != null) {
                    // A like is reported through onProjectClick, with the position always 0 and
                    // the saved flag passed through unchanged.
                    homeListener.onProjectClick(0, item2, isSaved);
                }
            }

            @Override
            public void onProjectClicked(
                    ProjectContentsElement item2, boolean isSaved) {
            }

            @Override
            public void onPositionSelected(int position) {
            }

            @Override
            public void onCopyLink(String link) {
            }
        };
        // Cleared before adding, so a rebind replaces the row's items instead of appending to
        // them.
        this.adapter.clear();
        ArrayList<Object> dataList =
                item.getDataList();
        // dataList is already typed ArrayList, so this test fails only for null; a null list is
        // replaced by an empty one when items are added.
        if (!(dataList instanceof ArrayList)) {
            dataList = null;
        }
        BaseListAdapter2 baseAdapter = this.adapter;

        baseAdapter.addItems(dataList == null ? new ArrayList<>() : dataList);
        ProjectGridAdapter adapter = this.adapter;
        // Liked ids are taken from the view model's value as it stands at bind time.
        adapter.setLikedIds(MainViewModel.likedProjectIds.getValue());
        // A new FilterAdapter is built on each bind, tied to this holder's context and callback.
        final FilterAdapter filterAdapter =
                new FilterAdapter(
                        this.context,
                        new FilterAdapter.OnFilterSelectedListener() {
                            @Override
                            public void onFilterSelected(String title, String slug) {
                                // The bar is shown as soon as a filter is picked and stays visible
                                // until the next bind hides it again.
                                FavoriteCategoryViewHolder.this.binding.progressBar
                                        .setVisibility(View.VISIBLE);
                                HomeListAdapter.HomeListener homeListener =
                                        FavoriteCategoryViewHolder.this.callback;
                                if (homeListener != null) {
                                    homeListener.onKeywordClick(title, slug);
                                }
                            }
                        });
        this.binding.progressBar.setVisibility(View.GONE);
        this.binding.bottomRecyclerView.setVisibility(View.VISIBLE);
        this.binding.bottomRecyclerView.setAdapter(filterAdapter);
        // Removing before adding keeps one registration of the inherited touch listener;
        // RecyclerView would otherwise hold a second copy after a rebind.
        this.binding.bottomRecyclerView.removeOnItemTouchListener(touchListener);
        this.binding.bottomRecyclerView.addOnItemTouchListener(touchListener);
        this.binding
                .bottomRecyclerView
                .setLayoutManager(
                        new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        // Filters come from the same favorite-category list that produced the tracking key, and
        // are set after the adapter and layout manager are attached.
        filterAdapter.setItems(item.getFavoriteCategory());
        // Added only when the row has no decoration yet, so repeated binds do not widen the gaps;
        // the spacing is 8 dp converted by dpToPx.
        if (this.binding.rvContents.getItemDecorationCount() == 0) this.binding.rvContents.addItemDecoration(
                new GridSpacingItemDecoration(
                        1,
                        ContextExtensionsKt.dpToPx(this.context, 8.0F),
                        false,
                        0,
                        null,
                        16));
        this.binding.rvContents.setAdapter(this.adapter);
        this.binding
                .rvContents
                .setLayoutManager(
                        new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        // Same remove-then-add pattern as the filter row, for the project row.
        this.binding.rvContents.removeOnItemTouchListener(touchListener);
        this.binding.rvContents.addOnItemTouchListener(touchListener);
        this.binding.tvViewAll.setVisibility(View.VISIBLE);
        TextView tvViewAll = this.binding.tvViewAll;
        final FilterAdapter filterAdapter2 = filterAdapter;
        // The view-all handler is rebuilt on each bind, so it holds the filter adapter created
        // above and not one from an earlier bind.
        ViewClickKt.setDebouncedClickListener(tvViewAll, new MultiClickListener(filterAdapter2, FavoriteCategoryViewHolder.this));
        this.binding.contentFrame.setVisibility(View.VISIBLE);
        // setOnClickListener replaces any frame listener left from an earlier bind with a new
        // dispatcher wrapping this holder.
        this.binding.contentFrame.setOnClickListener(new ClickDispatcher(this));
    }
}
