/*
 * Cast target for the fragment component when injecting MessageFragment.
 */
package app.dependency;

import com.rennovik.app.home.myinfo.message.MessageFragment;

public interface MessageFragmentInjector {
    void injectFragment(MessageFragment fragment);
}
