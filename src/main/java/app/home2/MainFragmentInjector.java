/*
 * Injection hook that MainFragmentBase casts its component to, so it can fill a MainFragment.
 */
package app.home2;

import com.rennovik.app.home.MainFragment;

public interface MainFragmentInjector {
    void inject(MainFragment mainFragment);
}
