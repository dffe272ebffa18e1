/*
 * Component contract that performs member injection into a ChangeIntroFragment.
 */
package app.inject.changeintro;

import com.rennovik.app.home.myinfo.settings.profile.change.intro.ChangeIntroFragment;

public interface ChangeIntroFragmentInjector {
    void injectFragment(ChangeIntroFragment fragment);
}
