package data.storage;

import android.content.Context;
import android.content.SharedPreferences;

// Stand-in for the Toast SDK's encrypted preferences (the SDK is not served here): plain SharedPreferences.
public class SecurePreferences {
    private final SharedPreferences preferences;

    public SecurePreferences(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getSecureString(String key) {
        return preferences.getString(key, null);
    }

    public void putSecureString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
