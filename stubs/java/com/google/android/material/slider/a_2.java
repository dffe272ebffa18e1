package com.google.android.material.slider;

import android.os.Looper;

public final class a_2 {
    public static void m(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
