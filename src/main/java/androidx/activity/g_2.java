package androidx.activity;

import q4.b_2;

import crash.CrashlyticsHolder;

public final class g_2 {
    /**
     * Each value goes to b_2.i together with its name before the holder instance is fetched.
     */
    public static CrashlyticsHolder a(String value, String valueName, Exception exception, String exceptionName) {
        b_2.i(value, valueName);
        b_2.i(exception, exceptionName);
        return CrashlyticsHolder.getInstance();
    }
}
