/*
 * The injector casts the generated component to this interface to inject
 * PledgeNotificationActivity.
 */
package notification;

import com.rennovik.app.home.myinfo.settings.notification.PledgeNotificationActivity;

public interface PledgeNotificationComponent {

  /**
   * Injects directly into PledgeNotificationActivity.
   */
  void injectPledgeNotificationActivity(PledgeNotificationActivity pledgeNotificationActivity);

}
