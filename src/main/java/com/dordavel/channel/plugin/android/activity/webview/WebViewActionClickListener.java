/*
 * Routes a tap to one of two ChWebViewActivity actions, chosen by the index given at construction:
 * 0 closes the activity, and any other value shares the URL it was opened with.
 */
package com.dordavel.channel.plugin.android.activity.webview;

import android.view.View;

public final class WebViewActionClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final ChWebViewActivity activity;

    public WebViewActionClickListener(ChWebViewActivity activity, int i) {
        this.buttonIndex = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (buttonIndex) {
            case 0:
                ChWebViewActivity.onCloseClick(activity, view);
                return;
            default:
                ChWebViewActivity.onShareClick(activity, view);
                return;
        }
    }
}
