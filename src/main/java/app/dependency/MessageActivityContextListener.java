/*
 * Performs the message activity's member injection the first time a context becomes available,
 * through the activity's generated component cast to MessageActivityInjector. The activity's
 * injected flag is set before the call, so later callbacks skip injection.
 */
package app.dependency;

import android.content.Context;

import com.rennovik.app.home.myinfo.message.MessageWrapperActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class MessageActivityContextListener implements OnContextAvailableListener {
    public final HiltMessageActivityBase activity;

    public MessageActivityContextListener(HiltMessageActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((MessageActivityInjector) activity.generatedComponent()).injectActivity((MessageWrapperActivity) activity);
        }
    }
}
