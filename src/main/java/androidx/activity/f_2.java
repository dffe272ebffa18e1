/*
 * Returns the current time as a new Date; Objects.requireNonNull throws NullPointerException for a
 * null controller.
 */
package androidx.activity;

import java.util.Date;
import java.util.Objects;

public final class f_2 {
    public static Date a(com.google.firebase.crashlytics.internal.common.k_2 controller) {
        Objects.requireNonNull(controller);
        return new Date();
    }
}
