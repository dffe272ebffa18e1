/*
 * Performs member injection the first time the activity's context becomes available, using the
 * activity's generated component cast to ChangeWebsiteActivityInjector.
 */
package app.talsatro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteActivity;

/**
 * Injects the activity the first time its context becomes available.
 */
public class ActivityContextListener implements OnContextAvailableListener {
    public final InjectedBaseActivity activity;

    public ActivityContextListener(InjectedBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting so that later callbacks skip it; both casts require the
        // activity to be a ChangeWebsiteActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((ChangeWebsiteActivityInjector) activity.generatedComponent()).injectActivity((ChangeWebsiteActivity) activity);
        }
    }
}
