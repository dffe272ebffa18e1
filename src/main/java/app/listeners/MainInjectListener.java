/*
 * Runs Hilt field injection for the main activity when its context becomes available, guarded by
 * the activity's injected flag so it happens only once.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.MainActivity;

public class MainInjectListener implements OnContextAvailableListener {

    public final MainBaseActivity activity;

    public MainInjectListener(MainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        MainBaseActivity activity = this.activity;
        // Inject only once, on the first available context
        if (!activity.injected) {
            // The flag is set first; the cast to MainActivity that follows fails for any other
            // subclass.
            activity.injected = true;
            ((MainInjector) activity.generatedComponent()).injectMain((MainActivity) activity);
        }
    }
}
