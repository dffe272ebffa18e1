/*
 * Routes clicks from a discover filter row to the holder's FilterListener, choosing the call by
 * the action code fixed at construction: 0 clears the filter, 1 reports selection code 114, and
 * any other value reports 120. No branch changes the SearchFilter itself or records analytics.
 */
package app.contents;

import android.view.View;

import com.rennovik.app.home.discover.adapter.DiscoverFilterAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoverFilterClickListener implements View.OnClickListener {
    public final int action;
    public final DiscoverFilterViewHolder holder;

    public DiscoverFilterClickListener(DiscoverFilterViewHolder holder, int i) {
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
                DiscoverFilterAdapter.FilterListener clearListener = holder.listener;
                // When the holder was built without a listener, every click is a no-op.
                if (clearListener != null) {
                    clearListener.onFilterCleared();
                    return;
                }

                return;
            case 1:
                DiscoverFilterViewHolder disCoverHolder = this.holder;
                Intrinsics.checkNotNullParameter(disCoverHolder, "this$0");
                DiscoverFilterAdapter.FilterListener selectListener = disCoverHolder.listener;
                if (selectListener != null) {
                    // The selection codes are passed through unchanged, and the listener decides
                    // what they mean.
                    selectListener.onItemSelected(114);
                    return;
                }

                return;
            default:
                DiscoverFilterViewHolder resultHolder = this.holder;
                Intrinsics.checkNotNullParameter(resultHolder, "this$0");
                DiscoverFilterAdapter.FilterListener resultListener = resultHolder.listener;
                if (resultListener != null) {
                    resultListener.onItemSelected(120);
                    return;
                }
        }
    }
}
