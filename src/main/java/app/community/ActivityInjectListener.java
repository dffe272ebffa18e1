/*
 * Runs dependency injection for a community detail activity the first time its context becomes
 * available. It uses the activity's own injected flag, so the work happens at most once per
 * activity instance.
 */
package app.community;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.project.community.CommunityDetailActivity;

public class ActivityInjectListener implements OnContextAvailableListener {
    public final CommunityDetailActivityBase<?> activity;

    public ActivityInjectListener(CommunityDetailActivityBase<?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        CommunityDetailActivityBase<?> activity = this.activity;
        // The cast below throws ClassCastException unless the generated component implements
        // CommunityDetailActivityInjector and the activity is a CommunityDetailActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((CommunityDetailActivityInjector) activity.generatedComponent()).injectActivity((CommunityDetailActivity) activity);
        }
    }
}
