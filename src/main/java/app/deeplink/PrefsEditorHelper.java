package app.deeplink;

import android.content.Context;
import android.content.SharedPreferences;

import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;

public final class PrefsEditorHelper {
    // Only prefsContext and prefName select the preferences; the first two arguments are not read.
    public static SharedPreferences.Editor editPreferences(Context context, String packageName, Context prefsContext, String prefName) {
        SharedPreferences prefs = SharedPreferenceExtentionKt.getPreferences(prefsContext, prefName);
        return prefs.edit();
    }
}
