/*
 * Listener that performs the one-time member injection of a MarketingLandingActivity when its host
 * activity's context becomes available.
 */
package app.injection;

import android.content.Context;

import com.rennovik.app.splash.MarketingLandingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class MarketingLandingContextListener implements OnContextAvailableListener {
  public final HiltMarketingLandingActivity activity;

  public MarketingLandingContextListener(HiltMarketingLandingActivity activity) {
    this.activity = activity;
  }

  /** Injects the activity once, as soon as its context is available. */
  @Override
  public void onContextAvailable(Context context) {
    HiltMarketingLandingActivity activity = this.activity;
    // Checking and then setting the activity's shared injected flag stops a repeated callback from
    // injecting twice. The cast requires the activity to be a MarketingLandingActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((MarketingLandingInjector) activity.generatedComponent()).injectMarketingLanding((MarketingLandingActivity) activity);
    }
  }
}
