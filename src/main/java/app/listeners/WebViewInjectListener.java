/*
 * Runs Hilt field injection for the web view activity when its context becomes available, guarded
 * by the activity's injected flag so repeat callbacks do nothing.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.WebViewActivity;

public class WebViewInjectListener implements OnContextAvailableListener {

    public final WebViewBaseActivity activity;

    public WebViewInjectListener(WebViewBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        WebViewBaseActivity activity = this.activity;
        // Inject only once, on the first available context
        if (!activity.injected) {
            // The flag is set first; the cast to WebViewActivity that follows fails if the
            // activity is any other subclass.
            activity.injected = true;
            ((WebViewInjector) activity.generatedComponent()).injectWebView((WebViewActivity) activity);
        }
    }
}
