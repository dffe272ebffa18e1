/*
 * Injects a KeywordNotificationActivity once its context becomes available. The activity's
 * injected flag skips repeat calls, and the activity's generated component serves as the
 * ActivityInjector. The casts require the activity to be a KeywordNotificationActivity.
 */
package app.keyword.inject;

import android.content.Context;

import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordNotificationActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityInjectListener implements OnContextAvailableListener {
    public final InjectableBaseActivity activity;

    public ActivityInjectListener(InjectableBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if(!activity.injected){
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).injectActivity((KeywordNotificationActivity)activity);
        }
    }

}
