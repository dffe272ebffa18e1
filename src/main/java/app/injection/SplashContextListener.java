/*
 * Listener that performs the one-time member injection of a SplashActivity when its host
 * activity's context becomes available.
 */
package app.injection;

import android.content.Context;

import com.rennovik.app.splash.SplashActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class SplashContextListener implements OnContextAvailableListener {
  public final HiltSplashActivity activity;

  public SplashContextListener(HiltSplashActivity activity) {
    this.activity = activity;
  }

  /** Injects the activity once, as soon as its context is available. */
  @Override
  public void onContextAvailable(Context context) {
    HiltSplashActivity activity = this.activity;
    // Checking and then setting the activity's shared injected flag stops a repeated callback from
    // injecting twice. The cast requires the activity to be a SplashActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((SplashInjector) activity.generatedComponent()).injectSplash((SplashActivity) activity);
    }
  }
}
