/*
 * Contract that the fragment's generated component is cast to for injecting ProfileFragment.
 */
package app.profile.inject;

import com.rennovik.app.profile.ProfileFragment;

public interface ProfileFragmentInjector {
   void inject(ProfileFragment fragment);
}
