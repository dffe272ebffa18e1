/*
 * Injection hook that HiltBindingFragmentBase casts its component to, so it can fill a
 * HomeFragment.
 */
package app.home2;

import com.rennovik.app.home.HomeFragment;

public interface HomeFragmentInjector {
    void inject(HomeFragment homeFragment);
}
