/*
 * Opens search on the held fragment when its menu item is clicked. Returning false leaves the
 * click unconsumed, so the menu's other handling still runs.
 */
package discover;

import android.view.MenuItem;

import com.rennovik.app.home.discover.DiscoverDetailFragment;

public final class DiscoverDetailMenuListener implements MenuItem.OnMenuItemClickListener {
    public final DiscoverDetailFragment fragment;

    public DiscoverDetailMenuListener(DiscoverDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.fragment.openSearch();
        return false;
    }
}
