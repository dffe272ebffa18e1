/*
 * Declares one hook, inject, which takes a SearchFragment. Implementers decide what it does.
 */
package discover;

import com.rennovik.app.home.discover.SearchFragment;

public interface SearchFragmentCallback {
    void inject(SearchFragment fragment);
}
