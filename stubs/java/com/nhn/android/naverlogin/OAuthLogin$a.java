package com.nhn.android.naverlogin;

// Stand-in for the Naver login SDK's offline-dialog retry callback (the SDK is not served here).
public abstract class OAuthLogin$a {
    public abstract void a(boolean retry);
}
