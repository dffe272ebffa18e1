/*
 * Keeps a clone of a Bundle, so keys the caller adds to its own bundle later are not seen here. A
 * null key is treated as absent.
 */
package app.bundle;

import android.os.Bundle;

import com.google.firebase.perf.logging.AndroidLogger;

public final class BundleWrapper {

    public static final AndroidLogger logger = AndroidLogger.getInstance();


    public final Bundle bundle;

    public BundleWrapper() {
        Bundle bundle = new Bundle();
        this.bundle = (Bundle) bundle.clone();
    }

    public BundleWrapper(final Bundle bundle) {
        this.bundle = (Bundle) bundle.clone();
    }

    public boolean hasKey(String key) {
        return key != null && bundle.containsKey(key);
    }
}
