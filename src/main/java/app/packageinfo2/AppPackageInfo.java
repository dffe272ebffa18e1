/*
 * Looks up this app's own PackageInfo with signatures requested. If the package manager cannot
 * find the name, the stack trace is printed and null is returned, so callers must handle null.
 */
package app.packageinfo2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppPackageInfo {
    @SuppressLint("PackageManagerGetSignatures")
    public static PackageInfo getInstalledPackageInfo(final Context context) {
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageInfo;
    }
}
