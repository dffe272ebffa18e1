/*
 * Injection hook that HomeListFragmentBase casts its component to, so it can fill a
 * HomeListFragment.
 */
package app.home2;

import com.rennovik.app.home.HomeListFragment;

public interface HomeListFragmentInjector {
    void inject(HomeListFragment homeListFragment);
}
