package com.nhn.android.naverlogin;

import app.network.NetworkUtils;

// Stand-in for the Naver login SDK's offline-dialog retry callback (the SDK is not served here).
public abstract class OAuthLogin$a implements NetworkUtils.NetworkRetryCallback {
    public abstract void a(boolean retry);
}
