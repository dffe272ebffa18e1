/*
 * Appends an item to a filter adapter's list and refreshes all rows. The returned item is newly
 * built from index and is not the one appended.
 */
package ui.adapter;

import com.rennovik.app.core.network.models.FilterAdapterItem;
import com.rennovik.app.home.discover.adapter.DiscoverFilterAdapter;

public final class FilterItemFactory {

    public static FilterAdapterItem addItem(DiscoverFilterAdapter adapter,
            FilterAdapterItem item, int index) {
        adapter.getItems().add(item);
        adapter.notifyDataSetChanged();
        return new FilterAdapterItem(index);
    }
}
