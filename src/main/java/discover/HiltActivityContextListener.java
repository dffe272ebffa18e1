/*
 * Injects the discover detail activity's members once, when the activity's context becomes
 * available. The activity's shared injected flag makes any later context callback do nothing.
 */
package discover;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.home.discover.DiscoverDetailActivity;

public class HiltActivityContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public HiltActivityContextListener(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        HiltBaseActivity hiltBaseActivity = this.activity;
        if (!hiltBaseActivity.injected) {
            // The flag is set before injecting, so a nested call cannot inject a second time. The
            // activity must be a DiscoverDetailActivity whose component implements
            // DiscoverDetailActivityInjector, or the casts below throw.
            hiltBaseActivity.injected = true;
            ((DiscoverDetailActivityInjector) hiltBaseActivity.generatedComponent()).injectDiscoverDetailActivity((DiscoverDetailActivity) hiltBaseActivity);
        }
    }
}
