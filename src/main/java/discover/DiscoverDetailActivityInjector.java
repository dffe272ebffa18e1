/*
 * Lets a dependency component inject the members of a DiscoverDetailActivity.
 */
package discover;

import com.rennovik.app.home.discover.DiscoverDetailActivity;

public interface DiscoverDetailActivityInjector {
    void injectDiscoverDetailActivity(DiscoverDetailActivity activity);
}
