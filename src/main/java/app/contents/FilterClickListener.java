/*
 * Handles four kinds of discover filter clicks, chosen by the action code fixed at construction,
 * all acting through the shared DiscoverFilterViewHolder. Action 0 turns the mnuri flag on and
 * reapplies without an analytics event. Action 1 turns editorPick off, reapplies and records an
 * "edit_pick" change. Action 2 reports selection code 115 to the holder's listener, and any other
 * value reports 121.
 */
package app.contents;

import android.view.View;

import com.rennovik.app.home.discover.adapter.DiscoverFilterAdapter;
import com.rennovik.app.utils.SearchFilter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public final int action;
    public final DiscoverFilterViewHolder holder;

    public FilterClickListener(DiscoverFilterViewHolder holder, int i) {
        this.action = i;
        this.holder = holder;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                DiscoverFilterViewHolder mnuriHolder = this.holder;
                Intrinsics.checkNotNullParameter(mnuriHolder, "this$0");
                SearchFilter mnuriFilter = mnuriHolder.filter;
                // With a null filter nothing is set, but applyFilter still notifies the listener.
                if (mnuriFilter != null) {
                    mnuriFilter.mnuri = Boolean.TRUE;
                }
                // No trackFilterChange follows here, unlike the mnuri clear in
                // SearchFilterClickListener, which does track.
                mnuriHolder.applyFilter();
                return;
            case 1:
                DiscoverFilterViewHolder editPickHolder = this.holder;
                Intrinsics.checkNotNullParameter(editPickHolder, "this$0");
                SearchFilter searchFilter = editPickHolder.filter;
                if (searchFilter != null) {
                    searchFilter.editorPick = Boolean.FALSE;
                }
                // editorPick is changed before applyFilter and before tracking, so both the
                // listener's reset and the event see the new value.
                editPickHolder.applyFilter();
                editPickHolder.trackFilterChange("edit_pick");
                return;
            case 2:
                DiscoverFilterViewHolder selectHolder = this.holder;
                Intrinsics.checkNotNullParameter(selectHolder, "this$0");
                DiscoverFilterAdapter.FilterListener selectListener = selectHolder.listener;
                // Without a listener, this branch and the default branch do nothing.
                if (selectListener != null) {
                    selectListener.onItemSelected(115);
                    return;
                }

                return;
            default:
                DiscoverFilterViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                DiscoverFilterAdapter.FilterListener defaultListener = holder.listener;
                if (defaultListener != null) {
                    defaultListener.onItemSelected(121);
                    return;
                }
        }
    }
}
