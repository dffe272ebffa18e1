/*
 * Shows the user chats layout with its global navigation bar. The layout is inflated straight into
 * this view. Once the view is attached to a window, the bar gets the user chats title key and an
 * exit button. Callers route that bar's button clicks through the listener setter.
 */
package io.channel.plugin.android.feature.lounge.screens.chats.loader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation;
import com.dordavel.channel.plugin.android.activity.base.navigation.OnGlobalNavigationButtonClickListener;
import com.dordavel.channel.plugin.android.databinding.ChViewChatsScreenLoadingBinding;

import io.channel.plugin.android.base.view.BaseView;

public final class ChatsScreenLoadingView extends BaseView<ChViewChatsScreenLoadingBinding> {

    public ChatsScreenLoadingView(Context context) {
        this(context, null, 0);
    }

    public ChatsScreenLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatsScreenLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ChViewChatsScreenLoadingBinding initBinding() {
        // Passing true attaches the inflated layout to this view as its child, so no other code
        // has to add it.
        return ChViewChatsScreenLoadingBinding.inflate(
                LayoutInflater.from(getContext()),
                this,
                true
        );
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This runs on every attach, so setTitleKey and addButton are called again each time the
        // view is reattached.
        GlobalNavigation navigation = getBinding().chGnbChatsScreenLoading;
        navigation.setTitleKey("ch.tab_title.user_chats");
        navigation.addButton(GlobalNavigation.Button.EXIT);
    }

    public final void setOnGlobalNavigationButtonClickListener(OnGlobalNavigationButtonClickListener listener) {
        // The listener goes to the navigation bar, so it receives that bar's button clicks,
        // including the exit button added on attach.
        getBinding().chGnbChatsScreenLoading.setButtonClickListener(listener);
    }

}
