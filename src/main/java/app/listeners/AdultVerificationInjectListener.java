/*
 * Runs Hilt field injection for an adult verification activity when its context becomes available;
 * the activity's injected flag makes any later callback do nothing.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.AdultVerificationWebViewActivity;

public class AdultVerificationInjectListener implements OnContextAvailableListener {

    public final AdultVerificationBaseActivity activity;

    public AdultVerificationInjectListener(AdultVerificationBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        AdultVerificationBaseActivity activity = this.activity;
        // Inject only once, on the first available context
        if (!activity.injected) {
            // The flag is set before injecting. The cast to AdultVerificationWebViewActivity that
            // follows fails unless the activity is that subclass.
            activity.injected = true;
            ((AdultVerificationInjector) activity.generatedComponent()).injectAdultVerification((AdultVerificationWebViewActivity) activity);
        }
    }
}
