package app.listeners;

import android.content.Context;

import com.rennovik.app.MainActivity;

/**
 * Registered by MainBaseActivity's constructor. It injects the activity on the first
 * context-available callback only.
 */
public class MainInjectListener implements d.b_2 {

    public final MainBaseActivity activity;

    public MainInjectListener(MainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        MainBaseActivity activity = this.activity;
        // Inject only once, on the first available context
        if (!activity.injected) {
            // The flag is set before injecting, so repeat callbacks do nothing.
            activity.injected = true;
            ((MainInjector) activity.a()).injectMain((MainActivity) activity);
        }
    }
}
