package com.facebook.login;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class IntentExtras {
    public static void putExtraAndStart(String key, String keyName, Intent intent, String extraKey, String value, Context context, Intent start) {
        Intrinsics.checkNotNullParameter(key, keyName);
        intent.putExtra(extraKey, value);
        context.startActivity(start);
    }
}
