/*
 * Links the one-time Hilt injection of the activity to the moment its context becomes available.
 * The activity's injected flag prevents a second injection, and the casts require the activity to
 * be a ChangeIntroActivity whose component implements ChangeIntroActivityInjector.
 */
package app.inject.changeintro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.home.myinfo.settings.profile.change.intro.ChangeIntroActivity;

public class ActivityContextListener implements OnContextAvailableListener {
    public final HiltInjectedActivity activity;

    public ActivityContextListener(HiltInjectedActivity activity) {
        super();
        this.activity = activity;
    }

    // Injects the activity once, as soon as its context is available.
    @Override  // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback does nothing.
        if(!this.activity.injected) {
            this.activity.injected = true;
            ((ChangeIntroActivityInjector)this.activity.generatedComponent()).injectActivity(((ChangeIntroActivity)this.activity));
        }
    }
}
