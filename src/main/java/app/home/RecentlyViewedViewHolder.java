/*
 * Binds the home card that shows a horizontal creator row from a PopularCreatorAdapter. Each bind
 * first syncs the adapter's followed permalinks with the list kept in shared preferences. It then
 * installs a listener that forwards likes to the home listener, reloads the row from the element's
 * data list, and sets up decoration, layout and touch handling. The adapter may be null, and each
 * step that touches it checks for that; the view-all label is always hidden.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.HomeListElement;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.HomeListAdapter;
import com.rennovik.app.list.adapter.PopularCreatorAdapter;

import app.databinding.HomeListWidgetBinding;
import app.decor.GridSpacingItemDecoration;

import java.util.ArrayList;

public final class RecentlyViewedViewHolder extends HomeCardViewHolder {

    public final Context context;

    public final HomeListWidgetBinding binding;

    public final PopularCreatorAdapter adapter;

    /**
     * May be null; checked before each forward.
     */
    public final HomeListAdapter.HomeListener callback;

    public RecentlyViewedViewHolder(
            Context context,
            HomeListWidgetBinding homeListWidgetBinding,
            PopularCreatorAdapter creatorAdapter,
            HomeListAdapter.HomeListener listener) {
        super(homeListWidgetBinding);
        this.context = context;

        this.binding = homeListWidgetBinding;
        this.adapter = creatorAdapter;
        this.callback = listener;
    }

    @Override
    public void bind(HomeListElement item) {
        super.bind(item);
        PopularCreatorAdapter creatorAdapter = this.adapter;
        if (creatorAdapter != null) {

            ArrayList<String> permalinks = SharedPreferenceExtentionKt
                    .getFollowingPermalinks(this.context);
            // Clearing before addAll replaces the followed set instead of merging into it, so
            // entries no longer in preferences drop out; notifyDataSetChanged then redraws rows to
            // match.
            creatorAdapter.getFollowedPermalinks().clear();
            creatorAdapter.getFollowedPermalinks().addAll(permalinks);
            creatorAdapter.notifyDataSetChanged();
        }

        final BaseListAdapter2 baseAdapter =
                this.adapter;
        if (baseAdapter != null) {
            // A new listener replaces the old one on each bind; only onProjectLiked forwards
            // anything.
            baseAdapter.listener = new BaseListAdapter2.ItemActionListener() {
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
                    HomeListAdapter.HomeListener homeListener = RecentlyViewedViewHolder.this.callback;
                    if (homeListener != null) {
                        // Arguments are reordered for onLikeChanged: the saved flag comes first,
                        // then the project.
                        homeListener.onLikeChanged(isSaved, item2);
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
        }

        View tvViewAll = this.binding.tvViewAll;
        tvViewAll.setVisibility(View.GONE);
        // The adapter is attached before its items are reloaded; clear runs before addItems, so no
        // old rows remain.
        this.binding.rvContents.setAdapter(this.adapter);
        BaseListAdapter2 baseAdapter2 =
                this.adapter;
        if (baseAdapter2 != null) {
            ArrayList<Object> dataList =
                    item.getDataList();
            if (!(dataList instanceof ArrayList)) {
                dataList = null;
            }

            baseAdapter2.clear();
            baseAdapter2.addItems(dataList == null ? new ArrayList<>() : dataList);
        }

        RecyclerView.ItemDecoration itemDecoration =
                new GridSpacingItemDecoration(
                        1,
                        ContextExtensionsKt.dpToPx(this.context, 8.0F),
                        false,
                        0,
                        null,
                        16);
        // Added only when the row has no decoration yet, so rebinding does not stack an extra 8 dp
        // gap.
        if (this.binding.rvContents.getItemDecorationCount() == 0) {
            this.binding.rvContents.addItemDecoration(itemDecoration);
        }
        this.binding.rvContents.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        // Removed first, so rebinding leaves a single registration of the inherited touch
        // listener.
        this.binding.rvContents.removeOnItemTouchListener(touchListener);
        this.binding.rvContents.addOnItemTouchListener(touchListener);
    }
}
