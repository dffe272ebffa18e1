/*
 * Keeps the started-activity count in LifecycleState current from start and stop callbacks, and
 * runs every registered listener on a start that finds the count at zero.
 */
package app.packageinfo2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts started activities and tells the listeners when the app comes to the
 * foreground.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityStarted(Activity activity) {
        // getAndIncrement returns the count before adding one, so only the start that moves it
        // from 0 to 1 fires; opening a second activity sees 1 and runs nothing.
        if (LifecycleState.startedActivities.getAndIncrement() == 0) {
            for (Runnable listener : LifecycleState.listeners) {
                listener.run();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // After the last started activity stops, the count is back to 0, so the next start fires
        // the listeners again.
        LifecycleState.startedActivities.decrementAndGet();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
