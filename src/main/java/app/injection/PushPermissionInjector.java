/*
 * Contract through which the generated component injects dependencies into a
 * PushPermissionActivity.
 */
package app.injection;

import com.rennovik.app.splash.PushPermissionActivity;

public interface PushPermissionInjector {

  void injectPushPermission(PushPermissionActivity pushPermissionActivity);
}
