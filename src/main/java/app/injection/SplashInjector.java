/*
 * Contract through which the generated component injects dependencies into a SplashActivity.
 */
package app.injection;

import com.rennovik.app.splash.SplashActivity;

public interface SplashInjector {

  void injectSplash(SplashActivity splashActivity);
}
