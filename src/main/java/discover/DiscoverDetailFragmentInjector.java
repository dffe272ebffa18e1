/*
 * Lets a dependency component inject the members of a DiscoverDetailFragment.
 */
package discover;

import com.rennovik.app.home.discover.DiscoverDetailFragment;

public interface DiscoverDetailFragmentInjector {
    void injectDiscoverDetailFragment(DiscoverDetailFragment fragment);
}
