// Stand-in for firebase-messaging's package-private SharedPreferencesQueue: the fields its save step reads.
package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class StringSetStore {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public StringSetStore(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
