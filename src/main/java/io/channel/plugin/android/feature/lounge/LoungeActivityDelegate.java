/*
 * Callbacks that lounge screens use to drive their hosting activity: reporting the current page,
 * closing, showing or hiding the navigation tabs from a load state, starting an existing or new
 * chat with a transition, and switching tabs.
 */
package io.channel.plugin.android.feature.lounge;

import com.dordavel.channel.plugin.android.activity.base.navigation.OnGlobalNavigationButtonClickListener;
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType;
import com.dordavel.channel.plugin.android.enumerate.Transition;

import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType;
import io.channel.plugin.android.view.loadingbox.model.LoadState;

public interface LoungeActivityDelegate extends OnGlobalNavigationButtonClickListener {
    String getPage();

    void onCloseButtonClick();

    void setNavigationTabVisibility(LoadState<?> loadState);

    void startChat(ChatContentType chatContentType, String str, Transition transition);

    void startNewChat(Transition transition);

    void switchTab(LoungeScreenType loungeScreenType);
}
