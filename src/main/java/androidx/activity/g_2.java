package androidx.activity;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class g_2 {
    /**
     * Each value goes to Intrinsics.checkNotNullParameter together with its name before the holder instance is fetched.
     */
    public static FirebaseCrashlytics a(String value, String valueName, Exception exception, String exceptionName) {
        Intrinsics.checkNotNullParameter(value, valueName);
        Intrinsics.checkNotNullParameter(exception, exceptionName);
        return FirebaseCrashlytics.getInstance();
    }
}
