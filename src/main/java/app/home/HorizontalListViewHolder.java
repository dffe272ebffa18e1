/*
 * Fills a horizontal list from the bound element's data, using the adapter and listener handed in
 * by the creator, and sends view-all clicks through a debounced ClickDispatcher built on this
 * holder. Each bind resets the list's items, layout manager and adapter, so a recycled holder
 * shows only the newest element.
 */
package app.home;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennovik.app.core.network.models.HomeListElement;
import com.rennovik.app.list.adapter.HomeListAdapter;
import com.rennovik.app.list.adapter.RecentlyViewedProjectAdapter;

import app.base.ViewClickKt;
import app.databinding.HomeListWidgetBinding;
import app.intent.ClickDispatcher;

import java.util.ArrayList;

/**
 * The recently viewed card: the stored recent projects in one horizontal row, and a view-all link
 * to the recent projects screen.
 */
public final class HorizontalListViewHolder extends HomeCardViewHolder {
    public static final int VIEW_TYPE = 0;

    public final Context context;
    public final HomeListWidgetBinding binding;
    public final RecentlyViewedProjectAdapter adapter;
    public final HomeListAdapter.HomeListener listener;

    public HorizontalListViewHolder(Context context, HomeListWidgetBinding binding, RecentlyViewedProjectAdapter adapter, HomeListAdapter.HomeListener listener) {
        super(binding);
        this.context = context;
        this.binding = binding;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void bind(HomeListElement element) {
        super.bind(element);
        ArrayList<Object> dataList = element.getDataList();
        // Cleared first so a rebind replaces the previous element's items instead of adding to
        // them.
        adapter.clear();
        adapter.addItems(dataList != null ? dataList : new ArrayList<>());
        binding.rvContents.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvContents.setAdapter(adapter);
        // Removing before adding keeps one registration of the listener, however often the holder
        // is rebound.
        binding.rvContents.removeOnItemTouchListener(touchListener);
        binding.rvContents.addOnItemTouchListener(touchListener);
        ViewClickKt.setDebouncedClickListener(binding.tvViewAll, new ClickDispatcher(this));
    }
}
