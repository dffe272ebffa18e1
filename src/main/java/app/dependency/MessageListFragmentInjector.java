/*
 * Cast target for the fragment component when injecting MessageListFragment.
 */
package app.dependency;

import com.rennovik.app.home.myinfo.message.MessageListFragment;

public interface MessageListFragmentInjector {
    void injectListFragment(MessageListFragment fragment);
}
