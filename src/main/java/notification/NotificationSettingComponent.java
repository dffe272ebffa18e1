/*
 * The injector casts the generated component to this interface to inject
 * NotificationSettingActivity.
 */
package notification;

import com.rennovik.app.home.myinfo.settings.notification.NotificationSettingActivity;

public interface NotificationSettingComponent {

  /**
   * Injects directly into NotificationSettingActivity.
   */
  void injectNotificationSettingActivity(NotificationSettingActivity notificationSettingActivity);

}
