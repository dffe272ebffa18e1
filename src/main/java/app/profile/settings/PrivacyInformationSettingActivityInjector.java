/*
 * Declares the one method through which a component injects the members of a privacy information
 * setting activity.
 */
package app.profile.settings;

import com.rennovik.app.home.myinfo.settings.profile.PrivacyInformationSettingActivity;

/**
 * Injects the members of {@link PrivacyInformationSettingActivity}.
 */
public interface PrivacyInformationSettingActivityInjector {
  void injectPrivacyInformationSettingActivity(PrivacyInformationSettingActivity activity);
}
