/*
 * Fills a horizontal strip of project cards from a home list element and, for two page types,
 * reports each ad that comes fully into view while the user scrolls. bindItem hides the card when
 * the element has no data. Otherwise it loads the shared ProjectGridAdapter, wires the like
 * callback to the home listener, resets the scroll-tracking fields and attaches a fresh scroll
 * listener. That listener reads projects, lastAdsPosition, reportedPositions and pendingReport,
 * which persist between scroll events and are cleared on each bind so a recycled holder starts
 * counting anew.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.HomeListElement;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.home.MainViewModel;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.HomeListAdapter;
import com.rennovik.app.list.adapter.ProjectGridAdapter;

import app.base.ViewClickKt;
import app.click3.MultiClickListener;
import app.decor.GridSpacingItemDecoration;
import app.databinding.HomeListWidgetBinding;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AdsSectionHolder extends HomeCardViewHolder {

    public final Context context;
    public final HomeListWidgetBinding binding;
    public final ProjectGridAdapter adapter;
    public final HomeListAdapter.HomeListener listener;
    /**
     * Same list the adapter shows, kept so the scroll listener can look items up by adapter
     * position; null when the data list is not an ArrayList, in which case no ad is ever reported.
     */
    public ArrayList<ProjectContentsElement> projects;

    public AdsSectionHolder(Context context, HomeListWidgetBinding binding,
                            ProjectGridAdapter adapter,
                            HomeListAdapter.HomeListener listener,
                            int pageType) {
        super(binding);
        this.context = context;
        this.binding = binding;
        this.adapter = adapter;
        this.listener = listener;
        this.pageType = pageType;

    }

    public final int pageType;
    /**
     * Last position handled by the scroll listener, ad or not; reset to NO_POSITION on each bind
     * and skipped just like a recorded position.
     */
    public int lastAdsPosition;
    /**
     * Set when a scroll pass handled at least one new position, telling the second half of the
     * pass to rebuild reportedPositions.
     */
    public boolean pendingReport = false;
    /**
     * Positions that were fully visible after the last pass that found something new; created
     * lazily on the first scroll event after a bind.
     */
    public Set<Integer> reportedPositions = null;
    /**
     * Kept so a rebind can detach the previous listener instead of stacking another one on the
     * same RecyclerView.
     */
    private RecyclerView.OnScrollListener adsScrollListener = null;

    @Override
    public void bindItem(HomeListElement element, int position) {
        // An empty or missing list collapses the row to zero size so it takes no space in the
        // parent layout.
        if ( element.getDataList() == null || element.getDataList().isEmpty()) {
            itemView.setVisibility(View.GONE);
            itemView.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
            return;
        }
        bind(element);
        projects =  element.getDataList() instanceof ArrayList ? (ArrayList<ProjectContentsElement>) (ArrayList) element.getDataList() : null;
        // Only likes are forwarded to the home listener, always with index 0; every other callback
        // is left empty.
        adapter.listener = new BaseListAdapter2.ItemActionListener() {
            @Override
            public void onProjectLiked(ProjectContentsElement project, boolean liked) {
                if (listener != null)
                    listener.onProjectClick(0, project, liked);
            }

            @Override
            public void onProjectClicked(ProjectContentsElement project, boolean isLive) {

            }

            @Override
            public void onShareLink(String link) {

            }

            @Override
            public void onCopyLink(String link) {

            }

            @Override
            public void onStateChanged(int state, String startTime) {

            }

            @Override
            public void onSaveState(Bundle outState) {

            }

            @Override
            public void onCountChanged(String id, int count) {

            }

            @Override
            public void onToggleChanged(String id, boolean isVisible) {

            }

            @Override
            public void onPositionSelected(int index) {

            }
        };
        adapter.clear();
        ArrayList<Object> elementList = element.getDataList() instanceof ArrayList ? element.getDataList() : null;
        adapter.addItems(elementList != null ? elementList : new ArrayList<>());
        adapter.setLikedIds(MainViewModel.likedProjectIds.getValue());

        // The screen section is pushed to the adapter only when present, and a full refresh
        // follows so rows already laid out pick up the new state.
        if (element.getScreenSection() != null && !element.getScreenSection().isEmpty()) {
            adapter.setState(element.getScreenSection());
            adapter.notifyDataSetChanged();
        }
        binding.rvContents.setAdapter(adapter);
        // Added only once; a recycled holder already carries the decoration, and adding it again
        // would double the spacing.
        if (binding.rvContents.getItemDecorationCount() == 0)
            binding.rvContents.addItemDecoration(new GridSpacingItemDecoration(1, ContextExtensionsKt.dpToPx(context, 8.0F), false, 0));
        // Removing first keeps exactly one registration of the shared touch listener across
        // rebinds.
        binding.rvContents.removeOnItemTouchListener(touchListener);
        binding.rvContents.addOnItemTouchListener(touchListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rvContents.setLayoutManager(layoutManager);
        itemView.setVisibility(View.VISIBLE);
        itemView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));


        // Without this, each rebind would add another listener and every ad would be reported once
        // per attached listener.
        if (adsScrollListener != null) {
            binding.rvContents.removeOnScrollListener(adsScrollListener);
            adsScrollListener = null;
        }
        reportedPositions = null;
        lastAdsPosition = RecyclerView.NO_POSITION;
        pendingReport = false;

        // Other page types get no scroll listener at all, since the previous one has just been
        // removed.
        if (pageType == 16 || pageType == 18) {
            adsScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    super.onScrolled(rv, dx, dy);

                    // 화면에 가시적으로 보이는 아이템만 리포팅
                    int first = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int last  = layoutManager.findLastCompletelyVisibleItemPosition();

                    if (reportedPositions == null) reportedPositions = new LinkedHashSet<>();

                    // 1) 현재 화면 안의 항목들 카운팅
                    for (int i = first; i <= last; i++) {
                        if (reportedPositions.contains(i) || lastAdsPosition == i)  // 이미 기록 → skip
                            continue;

                        ProjectContentsElement item = null;
                        try {
                            // An index past the end of the list throws and is swallowed, leaving
                            // item null so the position counts as a non-ad.
                            item = projects == null ? null :  projects.get(i);
                        } catch ( Exception ignore) {}

                        boolean ads = item!= null ?  Boolean.TRUE.equals(item.isAds()) : false;

                        if (ads) {
                            String projectId = item.getId();
                            String uuId = item.getAdsCampaignUuid();
                            // 즉시 카운팅 트리거
                            if (projectId != null && uuId != null) {
                                // position is the holder's bind position captured when the
                                // listener was created; i is the item's position inside the strip.
                                if (listener != null) listener.onItemAction(position, i, projectId, uuId);
                            }
                        }
                        lastAdsPosition = i;
                        pendingReport = true;
                    }

                    // 2) 새로 처리한 항목이 있으면 현재 보이는 위치들로 기록을 갱신
                    if (pendingReport) {

                        // The set is replaced, not grown, so a position that scrolled out is
                        // reported again when it returns. Example: visible 0..1 reports 0 and 1;
                        // scrolling to 1..2 skips 1 and reports 2; scrolling back to 0..1 reports
                        // 0 again, because the set now holds 1 and 2 and lastAdsPosition is 2.
                        if (reportedPositions != null) {
                            reportedPositions.clear();
                        }

                        for (int i = first; i <= last; i++) {
                            if (reportedPositions != null) {
                                reportedPositions.add(i);
                            }
                        }
                        pendingReport = false;
                    }
                }
            };
            binding.rvContents.addOnScrollListener(adsScrollListener);

        }

        // Bound on every call with the current element, so the handler always receives the element
        // from this bind.
        ViewClickKt.setDebouncedClickListener(binding.tvViewAll, new MultiClickListener(this, element));

    }
}
