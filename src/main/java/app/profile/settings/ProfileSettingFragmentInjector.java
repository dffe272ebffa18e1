package app.profile.settings;

import com.rennovik.app.home.myinfo.settings.profile.ProfileSettingFragment;

/**
 * Injects the members of {@link ProfileSettingFragment}.
 */
public interface ProfileSettingFragmentInjector {
  /**
   * Implemented by the fragment's component; called once from the fragment's inject().
   */
  void injectProfileSettingFragment(ProfileSettingFragment fragment);
}
