package com.nhn.android.naverlogin;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

// Stand-in for the Naver login SDK (not served here). Login completes as the account that -Dnaver.account names, else
// as a new one of its own making, the same for the whole run; the stub server takes the token for that Naver account.
public class OAuthLogin {
    private static OAuthLogin instance;

    private final String ownAccount = UUID.randomUUID().toString();
    private String accessToken;

    public static synchronized OAuthLogin getInstance() {
        if (instance == null) {
            instance = new OAuthLogin();
        }
        return instance;
    }

    public void init(Context context, String clientId, String clientSecret, String clientName) {
    }

    public void enableNaverAppLoginOnly() {
    }

    public void startOauthLoginActivity(Activity activity, OAuthLoginHandler handler) {
        accessToken = "naver-" + System.getProperty("naver.account", ownAccount);
        handler.run(true);
    }

    public String getAccessToken(Context context) {
        return accessToken;
    }

    public boolean logoutAndDeleteToken(Context context) {
        accessToken = null;
        return true;
    }
}
