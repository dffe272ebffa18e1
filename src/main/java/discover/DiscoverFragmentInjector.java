/*
 * Lets a dependency component inject the members of a DiscoverFragment.
 */
package discover;

import com.rennovik.app.home.discover.DiscoverFragment;

public interface DiscoverFragmentInjector {
    void injectDiscoverFragment(DiscoverFragment fragment);
}
