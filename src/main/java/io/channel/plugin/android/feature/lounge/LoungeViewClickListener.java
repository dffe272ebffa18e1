/*
 * One click listener serves nine lounge views and sheets. Each constructor records a kind code for
 * its target type, and onClick uses that code to pick the static handler to call with the target
 * and the clicked view. The kind code and the target are set together and never change, so each
 * cast in onClick matches the object the constructor stored.
 */
package io.channel.plugin.android.feature.lounge;

import android.view.View;

import com.dordavel.channel.plugin.android.view.toggle.ChToggleView;

import io.channel.plugin.android.feature.lounge.screens.chats.ChatsScreenView;
import io.channel.plugin.android.feature.lounge.screens.home.view.MainChatCardView;
import io.channel.plugin.android.feature.lounge.screens.home.view.WelcomeChatCardView;
import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.UnreadNotificationCardsView;
import io.channel.plugin.android.feature.lounge.screens.settings.SettingsScreenView;
import io.channel.plugin.android.presentation.feature.popup.view.FullScreenPopupView;
import io.channel.plugin.android.view.bottomsheet.operation.ChOperationTimesBottomSheet;
import io.channel.plugin.android.view.form.ChDatePickerBottomSheet;

public final class LoungeViewClickListener implements View.OnClickListener {
    // Selects which target's click handler is dispatched to.
    public final int kind;
    /**
     * Holds the receiver given to the constructor, typed as Object. Only kind tells onClick what
     * to cast it to.
     */
    public final Object target;

    /**
     * This toggle is not routed to a handler on ChToggleView itself. Kind 5 sends it to
     * SettingsScreenView.onToggleClick, with the toggle as the argument.
     */
    public LoungeViewClickListener(ChToggleView target) {
        this.kind = 5;
        this.target = target;
    }

    public LoungeViewClickListener(LoungeActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public LoungeViewClickListener(ChatsScreenView target) {
        this.kind = 1;
        this.target = target;
    }

    public LoungeViewClickListener(MainChatCardView target) {
        this.kind = 2;
        this.target = target;
    }

    public LoungeViewClickListener(WelcomeChatCardView target) {
        this.kind = 3;
        this.target = target;
    }

    public LoungeViewClickListener(UnreadNotificationCardsView target) {
        this.kind = 4;
        this.target = target;
    }

    public LoungeViewClickListener(FullScreenPopupView target) {
        this.kind = 6;
        this.target = target;
    }

    public LoungeViewClickListener(ChOperationTimesBottomSheet target) {
        this.kind = 7;
        this.target = target;
    }

    public LoungeViewClickListener(ChDatePickerBottomSheet target) {
        this.kind = 8;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts target to the type its constructor accepted, calls that type's static
        // click handler with the target and the view, and returns at once.
        switch (this.kind) {
            case 0:
                LoungeActivity loungeActivity = (LoungeActivity) this.target;
                LoungeActivity.onErrorCloseClick(loungeActivity, view);
                return;
            case 1:
                ChatsScreenView chatsScreenView = (ChatsScreenView) this.target;
                ChatsScreenView.onDialogStartNewChatClick(chatsScreenView, view);
                return;
            case 2:
                MainChatCardView mainChatCardView = (MainChatCardView) this.target;
                MainChatCardView.onChatItemClick(mainChatCardView, view);
                return;
            case 3:
                WelcomeChatCardView welcomeChatCardView = (WelcomeChatCardView) this.target;
                WelcomeChatCardView.onNewChatButtonClick(welcomeChatCardView, view);
                return;
            case 4:
                UnreadNotificationCardsView unreadNotificationCardsView = (UnreadNotificationCardsView) this.target;
                UnreadNotificationCardsView.handleSeeAllClick(unreadNotificationCardsView, view);
                return;
            case 5:
                ChToggleView chToggleView = (ChToggleView) this.target;
                SettingsScreenView.onToggleClick(chToggleView, view);
                return;
            case 6:
                FullScreenPopupView fullScreenPopupView = (FullScreenPopupView) this.target;
                FullScreenPopupView.invokePopupClick(fullScreenPopupView, view);
                return;
            case 7:
                ChOperationTimesBottomSheet chOperationTimesBottomSheet = (ChOperationTimesBottomSheet) this.target;
                ChOperationTimesBottomSheet.onCloseClick(chOperationTimesBottomSheet, view);
                return;
            // The constructors only set kinds 0 through 8, so this default branch is reached only
            // by kind 8, the date picker sheet.
            default:
                ChDatePickerBottomSheet chDatePickerBottomSheet = (ChDatePickerBottomSheet) this.target;
                ChDatePickerBottomSheet.onButtonClick(chDatePickerBottomSheet, view);
                return;
        }
    }
}
