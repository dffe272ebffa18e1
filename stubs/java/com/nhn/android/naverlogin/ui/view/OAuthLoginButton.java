package com.nhn.android.naverlogin.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

// Stand-in for the Naver login SDK's login button (the SDK is not served here): a plain image button.
public class OAuthLoginButton extends ImageButton {
    public OAuthLoginButton(Context context) {
        super(context);
    }

    public OAuthLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
