/*
 * Returns a context whose night-mode bits match ThemeUtils.isShownInDarkTheme. When they already
 * agree, the given context is reused; otherwise a configuration context is built from a changed
 * copy.
 */
package com.dordavel.channel.plugin.android.util;

import android.content.Context;
import android.content.res.Configuration;

import io.channel.plugin.android.util.ThemeUtils;

public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * A context whose night mode follows the messenger's appearance rather than the app's.
     */
    public static Context copyThemedContextFrom(Context context) {
        // A copy, so changing uiMode below leaves the context's own configuration as it was.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        int night = ThemeUtils.isShownInDarkTheme(context) ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        if ((configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == night) {
            return context;
        }
        // Clears only the night bits before setting them, so the UI mode type bits stay. For
        // example, a context in NIGHT_NO with dark shown gets NIGHT_YES and keeps its type.
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        return context.createConfigurationContext(configuration);
    }
}
