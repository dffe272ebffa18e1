/*
 * Contract through which the generated component injects dependencies into an OnBoardingActivity.
 */
package app.injection;

import com.rennovik.app.splash.OnBoardingActivity;

public interface OnBoardingInjector {

  void injectOnBoarding(OnBoardingActivity onBoardingActivity);
}
