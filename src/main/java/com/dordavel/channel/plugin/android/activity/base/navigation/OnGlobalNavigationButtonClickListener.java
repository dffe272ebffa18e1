/*
 * Callback the top bar calls when its close button is tapped.
 */
package com.dordavel.channel.plugin.android.activity.base.navigation;

public interface OnGlobalNavigationButtonClickListener {
    void onCloseButtonClick();
}
