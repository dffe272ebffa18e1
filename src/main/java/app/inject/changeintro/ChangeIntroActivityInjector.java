/*
 * Component contract that performs member injection into a ChangeIntroActivity.
 */
package app.inject.changeintro;

import com.rennovik.app.home.myinfo.settings.profile.change.intro.ChangeIntroActivity;

public interface ChangeIntroActivityInjector {
    void injectActivity(ChangeIntroActivity activity);
}
