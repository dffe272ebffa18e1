/*
 * Contract that the activity's generated component is cast to for injecting
 * ProfileProjectActivity.
 */
package app.profile.inject;

import com.rennovik.app.profile.ProfileProjectActivity;

public interface ProfileProjectActivityInjector {
   void inject(ProfileProjectActivity activity);
}
