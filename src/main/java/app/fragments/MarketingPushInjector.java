/*
 * HiltMarketingPushBaseFragment casts its generated component to this to inject a
 * MarketingPushFragment.
 */
package app.fragments;

import com.rennovik.app.dialog.MarketingPushFragment;

public interface MarketingPushInjector {
    void injectMarketingPush(MarketingPushFragment filter);
}
