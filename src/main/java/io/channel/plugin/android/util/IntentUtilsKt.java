package io.channel.plugin.android.util;

import android.content.Intent;
import android.os.Build;

import java.io.Serializable;

public final class IntentUtilsKt {

    // A direct call always throws; the body has no usable result type.
    public static final <T extends Serializable> T getSerializableExtraCompat(Intent intent, String name) {
        // API level 33 and above take a separate branch from older releases.
        if (Build.VERSION.SDK_INT >= 33) {
            throw null;
        }
        intent.getSerializableExtra(name);
        throw null;
    }
}
