/*
 * Lets a dependency component inject the members of a SearchResultFragment.
 */
package discover;

import com.rennovik.app.home.discover.SearchResultFragment;

public interface SearchResultFragmentInjector {
    void injectSearchResultFragment(SearchResultFragment fragment);
}
