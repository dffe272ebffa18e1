package androidx.activity;

import q4.b_2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class g_2 {
    /**
     * Each value goes to b_2.i together with its name before the holder instance is fetched.
     */
    public static FirebaseCrashlytics a(String value, String valueName, Exception exception, String exceptionName) {
        b_2.i(value, valueName);
        b_2.i(exception, exceptionName);
        return FirebaseCrashlytics.getInstance();
    }
}
