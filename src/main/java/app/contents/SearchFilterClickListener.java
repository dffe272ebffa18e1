/*
 * Clears one part of the shared SearchFilter per click, chosen by the action code fixed at
 * construction. It then notifies the listener and records which filter changed. Action 0 sets
 * mnuri to false, action 1 drops the project state, and any other value sets the category to
 * "all".
 */
package app.contents;

import android.view.View;

import com.rennovik.app.utils.SearchFilter;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterClickListener implements View.OnClickListener {
    public final int action;
    public final DiscoverFilterViewHolder holder;


    public SearchFilterClickListener(DiscoverFilterViewHolder holder, int i) {
        this.action = i;
        this.holder = holder;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                DiscoverFilterViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                SearchFilter searchFilter = holder.filter;
                // A null filter skips the edit, but the listener is still notified and the event
                // is still sent.
                if (searchFilter != null) {
                    searchFilter.mnuri = Boolean.FALSE;
                }
                holder.applyFilter();
                holder.trackFilterChange("mnuri");
                return;
            case 1:
                DiscoverFilterViewHolder stateHolder = this.holder;
                Intrinsics.checkNotNullParameter(stateHolder, "this$0");
                SearchFilter stateFilter = stateHolder.filter;
                if (stateFilter != null) {
                    stateFilter.projectState = null;
                }
                stateHolder.applyFilter();
                stateHolder.trackFilterChange("project_state");
                return;
            default:
                DiscoverFilterViewHolder discoverHolder = this.holder;
                Intrinsics.checkNotNullParameter(discoverHolder, "this$0");
                SearchFilter discoverFilter = discoverHolder.filter;
                if (discoverFilter != null) {
                    discoverFilter.category = "all";
                }
                // Tracking runs before applyFilter here, the reverse of the other branches. Since
                // category is now the non-empty "all", the event includes project_category.
                discoverHolder.trackFilterChange("project_category");
                discoverHolder.applyFilter();
                return;
        }
    }
}
