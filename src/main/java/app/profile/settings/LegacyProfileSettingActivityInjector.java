package app.profile.settings;

import com.rennovik.app.home.myinfo.settings.profile.LegacyProfileSettingActivity;

/**
 * Injects the members of {@link LegacyProfileSettingActivity}.
 */
public interface LegacyProfileSettingActivityInjector {
  /**
   * Implemented by the activity's component; called once from the context-available listener.
   */
  void injectLegacyProfileSettingActivity(LegacyProfileSettingActivity activity);
}
