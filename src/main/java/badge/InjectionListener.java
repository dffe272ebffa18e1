/*
 * Runs the one-time injection for a HiltBadgeActivity: on the first context-available event it
 * asks the generated component to inject the activity.
 */
package badge;

import android.content.Context;

import com.rennovik.app.home.myinfo.badge.BadgeListActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class InjectionListener implements OnContextAvailableListener {
  public final HiltBadgeActivity activity;

  public InjectionListener(HiltBadgeActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, on the first available context
  @Override
  public void onContextAvailable(Context context) {
    HiltBadgeActivity activity = this.activity;
    if (!activity.injected) {
      // The flag is set before injecting, so another context event arriving later does not inject
      // again. The cast to BadgeListActivity throws ClassCastException for any other subclass.
      activity.injected = true;
      ((BadgeListInjector) activity.generatedComponent()).injectBadgeList((BadgeListActivity) activity);
    }
  }
}
