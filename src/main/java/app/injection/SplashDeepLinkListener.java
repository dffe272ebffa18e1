/*
 * Keeps SplashActivity.deepLinkUrl in step with the "deeplink" entry of a SharedPreferences file
 * by copying the stored string whenever that key changes.
 */
package app.injection;

import android.content.SharedPreferences;
import android.util.Log;

import com.rennovik.app.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashDeepLinkListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SplashActivity activity;

    public SplashDeepLinkListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Log.d("DEEPLINK_LISTENER", "Deep link changed");
        // Every change is logged, but only the "deeplink" key is copied. areEqual is null-safe, so
        // a null key is simply not matched. If the entry was removed, getString returns its null
        // default and the URL is cleared.
        if (Intrinsics.areEqual("deeplink", key)) {
            String string = sharedPreferences.getString(key, null);
            Log.d("DEEPLINK_LISTENER", "Deep link retrieved: " + string);
            this.activity.deepLinkUrl = string;
        }
    }
}
