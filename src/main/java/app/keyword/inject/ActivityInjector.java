/*
 * Contract the activity component fulfils to inject a KeywordNotificationActivity.
 */
package app.keyword.inject;

import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordNotificationActivity;

public interface ActivityInjector {
    void injectActivity(KeywordNotificationActivity activity);
}
