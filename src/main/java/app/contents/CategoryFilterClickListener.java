/*
 * Handles clicks on a discover filter row and picks one of three behaviours by the action code
 * fixed at construction, working through the shared DiscoverFilterViewHolder. Action 0 forwards
 * selection code 117 to the holder's listener. Action 1 clears the percentage range, reapplies the
 * filter and records a "percentage" change. Any other value sets the category from the filter's
 * own category list and reapplies without tracking.
 */
package app.contents;

import android.view.View;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.CategoryResponse;
import com.rennovik.app.home.discover.adapter.DiscoverFilterAdapter;
import com.rennovik.app.utils.SearchFilter;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CategoryFilterClickListener implements View.OnClickListener {
    public final int action;
    public final DiscoverFilterViewHolder holder;

    public CategoryFilterClickListener(DiscoverFilterViewHolder holder, int i) {
        this.action = i;
        this.holder = holder;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Any int other than 0 or 1 takes the default branch.
        switch (this.action) {
            case 0:
                DiscoverFilterViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                DiscoverFilterAdapter.FilterListener listener = holder.listener;
                if (listener != null) {
                    listener.onItemSelected(117);
                    return;
                }
                return;
            case 1:
                DiscoverFilterViewHolder categoryHolder = this.holder;
                Intrinsics.checkNotNullParameter(categoryHolder, "this$0");
                SearchFilter categoryFilter = categoryHolder.filter;
                if (categoryFilter != null) {
                    // Both bounds are zeroed before applyFilter, so the listener's reset and the
                    // tracked event both see the cleared range.
                    categoryFilter.minPercentage = 0;
                }
                if (categoryFilter != null) {
                    categoryFilter.maxPercentage = 0;
                }
                categoryHolder.applyFilter();
                categoryHolder.trackFilterChange("percentage");
                return;
            default:
                DiscoverFilterViewHolder subHolder = this.holder;
                Intrinsics.checkNotNullParameter(subHolder, "this$0");
                SearchFilter subFilter = subHolder.filter;
                Iterable categories;
                // Skipped when there is no filter or no category list, but applyFilter below still
                // runs.
                if (!(subFilter == null || (categories = subFilter.categories) == null)) {
                    Iterator it = categories.iterator();
                    while (it.hasNext()) {
                        CategoryResponse category = (CategoryResponse) it.next();
                        String name = category.getName();
                        if (name != null) {
                            String all = subHolder.context.getString(R.string.all);
                            Intrinsics.checkNotNullExpressionValue(all, "context.getString(R.string.all)");
                            // This is a case-sensitive substring test against the localized "all"
                            // string. Every match overwrites category, so with several matching
                            // entries the last one in iteration order wins, and with none the
                            // category stays as it was.
                            if (StringsKt.contains(name, all, false)) {
                                subHolder.filter.category = category.getSlug();
                            }
                        }
                    }
                }

                subHolder.applyFilter();
        }
    }
}
