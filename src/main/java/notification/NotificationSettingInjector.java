/*
 * Runs once a context is available and injects the activity through its generated component, at
 * most once per activity.
 */
package notification;

import android.content.Context;

import com.rennovik.app.home.myinfo.settings.notification.NotificationSettingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects {@link NotificationSettingActivity} once a context is available. */
public class NotificationSettingInjector implements OnContextAvailableListener {

  public final NotificationSettingActivityBase activity;

  public NotificationSettingInjector(NotificationSettingActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }
    // Set before injecting so a repeat callback returns early; the casts throw ClassCastException
    // if the activity or component has another type.
    activity.injected = true;
    ((NotificationSettingComponent) activity.generatedComponent())
        .injectNotificationSettingActivity((NotificationSettingActivity) activity);
  }
}
