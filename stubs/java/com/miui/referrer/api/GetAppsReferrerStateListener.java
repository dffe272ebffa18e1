package com.miui.referrer.api;

// Stand-in for the Xiaomi GetApps install-referrer listener that the AppsFlyer SDK names (that library is not served
// here). Only the type exists: with no GetApps client present, AppsFlyer skips the Xiaomi referrer.
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
