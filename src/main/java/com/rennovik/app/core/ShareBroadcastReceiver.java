/*
 * Handles the broadcast that carries a share chooser's CHOSEN_COMPONENT extra and reads which
 * component was picked; if there is one, it looks up that package through the package manager of
 * the Facebook SDK's application context and ignores a package that is not installed.
 */
package com.rennovik.app.core;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcelable;

import com.facebook.FacebookSdk;

public final class ShareBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName component = null;
        if (intent != null) {
            // Above API 32 the typed getParcelableExtra overload is used. Older releases use the
            // untyped call and keep the value only if it is a ComponentName, so a null intent or a
            // value of another type leaves component null.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                component = intent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT", ComponentName.class);
            } else {
                Parcelable extra = intent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT");
                if (extra instanceof ComponentName) {
                    component = (ComponentName) extra;
                }
            }
        }
        PackageManager packageManager = FacebookSdk.getApplicationContext().getPackageManager();
        if (component != null) {
            try {
                String packageName = component.getPackageName();
                if (packageName != null) {
                    // Looks up the chosen app; the result is not used.
                    packageManager.getApplicationInfo(packageName, 0);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // The chosen app is not installed; nothing to do.
            }
        }
    }
}
