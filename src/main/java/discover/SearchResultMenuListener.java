/*
 * Opens the search screen for whichever menu item it is attached to, without checking the item,
 * and returns false so the click is not marked as consumed.
 */
package discover;

import android.view.MenuItem;

import com.rennovik.app.home.discover.SearchResultFragment;

public final class SearchResultMenuListener implements MenuItem.OnMenuItemClickListener {
    public final SearchResultFragment fragment;

    public SearchResultMenuListener(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        fragment.navigateToSearch(null);
        return false;
    }
}
