package com.huawei.hms.ads.installreferrer.api;

// Stand-in for the Huawei AppGallery install-referrer listener that the Branch SDK names (that library is not served
// here). Only the type exists: with no Huawei referrer client present, Branch skips the AppGallery referrer.
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
