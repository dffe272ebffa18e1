/*
 * Routes a tap to one of two ChWebViewActivity actions, chosen by the index given at construction:
 * 0 goes back in web history, and any other value opens the more popup menu.
 */
package com.dordavel.channel.plugin.android.activity.webview;

import android.view.View;

public final class WebViewNavClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final ChWebViewActivity activity;

    public WebViewNavClickListener(ChWebViewActivity activity, int i) {
        this.buttonIndex = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (buttonIndex) {
            case 0:
                ChWebViewActivity.onBackClick(activity, view);
                return;
            default:
                ChWebViewActivity.onMoreClick(activity, view);
                return;
        }
    }
}
