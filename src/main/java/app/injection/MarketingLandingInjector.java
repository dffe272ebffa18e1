/*
 * Contract through which the generated component injects dependencies into a
 * MarketingLandingActivity.
 */
package app.injection;

import com.rennovik.app.splash.MarketingLandingActivity;

public interface MarketingLandingInjector {

  void injectMarketingLanding(MarketingLandingActivity marketingLandingActivity);
}
