/*
 * Waits for the privacy information settings activity to receive a context, then on that first
 * call asks the activity's component for its injector and injects the activity's members through
 * it.
 */
package app.profile.settings;

import android.content.Context;

import com.rennovik.app.home.myinfo.settings.profile.PrivacyInformationSettingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class PrivacyInformationSettingActivityListener
    implements OnContextAvailableListener {

  public final PrivacyInformationSettingBaseActivity activity;

  public PrivacyInformationSettingActivityListener(PrivacyInformationSettingBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Injects the activity only once, the first time a context becomes available.
    if (!activity.injected) {
      // The flag is set before the inject call, so a repeated or nested context callback during
      // injection already sees it as true.
      activity.injected = true;
      ((PrivacyInformationSettingActivityInjector) activity.generatedComponent())
          .injectPrivacyInformationSettingActivity((PrivacyInformationSettingActivity) activity);
    }
  }
}
