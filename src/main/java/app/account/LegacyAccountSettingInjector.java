/*
 * Component contract that InjectableLegacyActivity casts its Hilt component to so it can inject
 * LegacyAccountSettingActivity.
 */
package app.account;

import com.rennovik.app.home.myinfo.settings.account.LegacyAccountSettingActivity;

public interface LegacyAccountSettingInjector {
    void injectLegacyAccountSettingActivity(LegacyAccountSettingActivity activity);
}
