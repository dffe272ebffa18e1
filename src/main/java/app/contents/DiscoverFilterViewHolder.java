/*
 * Holds a filter row's binding, the current SearchFilter and the listener that receives filter
 * events, and supplies the shared steps that this package's click listeners use. A click listener
 * first edits the filter. It then calls applyFilter to notify the listener and, for most edits,
 * trackFilterChange to send a "Changed Filter" event built from the filter's current fields. Both
 * steps read the same mutable filter, so edits must come before them.
 */
package app.contents;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.FilterUtils;
import app.databinding.ImageFrameBinding2;
import com.segment.analytics.Properties;
import com.rennovik.app.R;
import com.rennovik.app.home.discover.adapter.DiscoverFilterAdapter;
import com.rennovik.app.utils.AnalyticsEvents;
import com.rennovik.app.utils.SearchFilter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoverFilterViewHolder extends RecyclerView.ViewHolder {
    public final ImageFrameBinding2 binding;
    public final Context context;
    public final DiscoverFilterAdapter.FilterListener listener;

    /**
     * filter and listener may be null. The adapter sets filter again on each bind.
     */
    public SearchFilter filter;

    public DiscoverFilterViewHolder(
            @NonNull ImageFrameBinding2 binding,
            @NonNull Context context,
            SearchFilter filter,
            DiscoverFilterAdapter.FilterListener listener
    ) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = binding;
        this.context = context;
        this.filter = filter;
        this.listener = listener;
    }

    /**
     * True when the label FilterUtils builds for the filter equals either the achieve_rate_all
     * string or the all string. A null filter compares null with a non-null string, which yields
     * false.
     */
    public final boolean isDefaultFilter() {
        final String scoreFilter = context.getString(R.string.achieve_rate_all);
        return
                (Intrinsics.areEqual(scoreFilter, filter != null ? FilterUtils.getFilterLabel(filter, context) : null))
                        || (Intrinsics.areEqual(context.getString(R.string.all), filter != null ? FilterUtils.getFilterLabel(filter, context) : null));
    }

    /**
     * Leaves the filter untouched and only signals onFilterReset; with no listener nothing
     * happens.
     */
    public final void applyFilter() {
        DiscoverFilterAdapter.FilterListener listener = this.listener;
        if (listener != null) {
            listener.onFilterReset();
        }
    }

    /**
     * "is_filter" is always sent as "off". project_category is added only for a non-empty
     * category, and screen_section only when it is set. The other keys are always present and hold
     * null values when the filter is null.
     */
    public final void trackFilterChange(String filterType) {
        AnalyticsEvents.Companion eventTracker = AnalyticsEvents.trackerInstance;
        Properties properties = eventTracker.createBaseProperties("Browse");
        ((Map) properties).put("changed_filter", filterType);
        ((Map) properties).put("is_filter", "off");
        ((Map) properties).put("sort", FilterUtils.getSortKey(filter));
        ((Map) properties).put("project_state", FilterUtils.getProjectStateKey(filter));
        String category = filter != null ? filter.category : null;
        if (category != null && category.length() != 0) {
            ((Map) properties).put("project_category", FilterUtils.getCategoryLabel(filter, context));
        }
        ((Map) properties).put("percentage", FilterUtils.getPercentageLabel(filter, context));
        ((Map) properties).put("is_edit_pick", filter != null ? filter.editPick : null);
        ((Map) properties).put("mnuri", filter != null ? filter.mnuri : null);
        if (filter != null && filter.screenSection != null) {
            ((Map) properties).put("screen_section", filter.screenSection);
        }
        eventTracker.trackEvent("Changed Filter", properties, context);
    }
}
