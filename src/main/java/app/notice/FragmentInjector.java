/*
 * Injection target that generated components are cast to for MyInfoFragment.
 */
package app.notice;

import com.rennovik.app.home.myinfo.MyInfoFragment;

public interface FragmentInjector {
    void injectFragment(MyInfoFragment myInfoFragment);
}
