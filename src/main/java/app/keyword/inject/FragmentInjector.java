/*
 * Contract the fragment component fulfils to inject a KeywordListFragment.
 */
package app.keyword.inject;

import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordListFragment;

public interface FragmentInjector {
    void injectFragment(KeywordListFragment fragment);
}
