/*
 * Contract that the activity's generated component is cast to for injecting
 * ProfileWrapperActivity.
 */
package app.profile.inject;

import com.rennovik.app.profile.ProfileWrapperActivity;

public interface ProfileWrapperActivityInjector {
   void inject(ProfileWrapperActivity activity);
}
