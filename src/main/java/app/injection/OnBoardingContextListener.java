/*
 * Listener that performs the one-time member injection of an OnBoardingActivity when its host
 * activity's context becomes available.
 */
package app.injection;

import android.content.Context;

import com.rennovik.app.splash.OnBoardingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class OnBoardingContextListener implements OnContextAvailableListener {
  public final HiltOnBoardingActivity activity;

  public OnBoardingContextListener(HiltOnBoardingActivity activity) {
    this.activity = activity;
  }

  /** Injects the activity once, as soon as its context is available. */
  @Override
  public void onContextAvailable(Context context) {
    HiltOnBoardingActivity activity = this.activity;
    // Checking and then setting the activity's shared injected flag stops a repeated callback from
    // injecting twice. The cast requires the activity to be an OnBoardingActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((OnBoardingInjector) activity.generatedComponent()).injectOnBoarding((OnBoardingActivity) activity);
    }
  }
}
