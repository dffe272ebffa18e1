/*
 * Listener that performs the one-time member injection of a PushPermissionActivity when its host
 * activity's context becomes available.
 */
package app.injection;

import android.content.Context;

import com.rennovik.app.splash.PushPermissionActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class PushPermissionContextListener implements OnContextAvailableListener {
  public final HiltPushPermissionActivity activity;

  public PushPermissionContextListener(HiltPushPermissionActivity activity) {
    this.activity = activity;
  }

  /** Injects the activity once, as soon as its context is available. */
  @Override
  public void onContextAvailable(Context context) {
    HiltPushPermissionActivity activity = this.activity;
    // Checking and then setting the activity's shared injected flag stops a repeated callback from
    // injecting twice. The cast requires the activity to be a PushPermissionActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((PushPermissionInjector) activity.generatedComponent()).injectPushPermission((PushPermissionActivity) activity);
    }
  }
}
