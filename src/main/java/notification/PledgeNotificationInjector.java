/*
 * Runs once a context is available and injects the activity through its generated component, at
 * most once per activity.
 */
package notification;

import android.content.Context;

import com.rennovik.app.home.myinfo.settings.notification.PledgeNotificationActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects {@link PledgeNotificationActivity} once a context is available. */
public class PledgeNotificationInjector implements OnContextAvailableListener {

  public final PledgeNotificationActivityBase activity;

  public PledgeNotificationInjector(PledgeNotificationActivityBase activity) {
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
    ((PledgeNotificationComponent) activity.generatedComponent())
        .injectPledgeNotificationActivity((PledgeNotificationActivity) activity);
  }
}
