/*
 * Acts as the search result screen's toolbar menu listener and fragment result listener. The
 * search menu item opens the search screen. A result bundle whose
 * "result_key_lover_fragment_shown" flag is true refreshes the search adapter, if one exists.
 */
package discover;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentResultListener;

import com.rennovik.app.R;
import com.rennovik.app.home.discover.SearchResultFragment;
import com.rennovik.app.list.adapter.CollectionListAdapter;

public final class SearchResultFragmentListener implements Toolbar.OnMenuItemClickListener, FragmentResultListener {
    public final SearchResultFragment fragment;

    public SearchResultFragmentListener(SearchResultFragment searchResultFragment, int i) {
        this.fragment = searchResultFragment;
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        // A missing key reads as false, so only results that set the flag trigger a refresh.
        if (bundle.getBoolean("result_key_lover_fragment_shown")) {
            CollectionListAdapter adapter = fragment.getSearchAdapter();
            if (adapter != null) {
                adapter.refresh();
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_search) {
            fragment.navigateToSearch(null);
        }
        // Returns false for every item, so even the search item is reported as unhandled.
        return false;
    }
}
