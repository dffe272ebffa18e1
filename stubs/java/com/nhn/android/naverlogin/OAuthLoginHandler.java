package com.nhn.android.naverlogin;

import android.os.Handler;

// Stand-in for the Naver login SDK's result handler (the SDK is not served here).
public abstract class OAuthLoginHandler extends Handler {
    public abstract void run(boolean success);
}
