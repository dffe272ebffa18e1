/*
 * Serves as one click-listener type for many views. Each constructor stores its target together
 * with a kind number from 0 to 17. onClick switches on that number and calls a static method of
 * the matching class, passing the target and the clicked view. Each case casts target to the type
 * its constructor accepted, so a kind must always match that constructor's parameter type, or the
 * cast throws ClassCastException.
 */
package listeners;

import android.view.View;

import com.dordavel.channel.plugin.android.activity.common.powered_by.ChannelPoweredByView;
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramView;
import com.dordavel.channel.plugin.android.view.media_thumbnail.MediaThumbnailView;
import com.dordavel.channel.plugin.android.view.video_player.AttachmentVideoPlayerView;

import kotlin.jvm.functions.Function0;
import io.channel.libs.youtube.ui.DefaultPlayerUiController;
import io.channel.plugin.android.feature.chat.view.ManagerProfileBottomSheet;
import io.channel.plugin.android.feature.lounge.screens.chats.ChatsScreenView;
import io.channel.plugin.android.feature.lounge.screens.home.view.WelcomeChatCardView;
import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.IntegrationAppButton;
import io.channel.plugin.android.feature.lounge.screens.settings.SettingsScreenView;
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView;
import io.channel.plugin.android.view.form.ChCheckBox;
import io.channel.plugin.android.view.form.ChDatePickerBottomSheet;
import io.channel.plugin.android.view.form.ChDateTimePickerBottomSheet;
import io.channel.plugin.android.view.form.ChTextField;
import io.channel.plugin.android.view.form.bottom_sheet_form.ChBaseSelectFormBottomSheet;
import io.channel.plugin.android.view.video.PopupMediaView;
import io.channel.plugin.android.view.video.YouTubePlayerView;

public final class ViewClickDispatcher implements View.OnClickListener {
	/**
	 * The overload the compiler picks for the argument's static type fixes kind. Adding a target
	 * means adding a constructor with a new kind number and a matching case.
	 */
	public ViewClickDispatcher(ChannelPoweredByView target) { this.target = target; this.kind = 0; }
	public ViewClickDispatcher(InstagramView target) { this.target = target; this.kind = 1; }
	public ViewClickDispatcher(MediaThumbnailView target) { this.target = target; this.kind = 2; }
	public ViewClickDispatcher(AttachmentVideoPlayerView target) { this.target = target; this.kind = 3; }
	public ViewClickDispatcher(DefaultPlayerUiController target) { this.target = target; this.kind = 4; }
	public ViewClickDispatcher(ManagerProfileBottomSheet target) { this.target = target; this.kind = 5; }
	public ViewClickDispatcher(ChatsScreenView target) { this.target = target; this.kind = 6; }
	public ViewClickDispatcher(WelcomeChatCardView target) { this.target = target; this.kind = 7; }
	public ViewClickDispatcher(IntegrationAppButton target) { this.target = target; this.kind = 8; }
	public ViewClickDispatcher(SettingsScreenView target) { this.target = target; this.kind = 9; }
	public ViewClickDispatcher(FullScreenPopupContentView target) { this.target = target; this.kind = 10; }
	public ViewClickDispatcher(ChCheckBox target) { this.target = target; this.kind = 11; }
	public ViewClickDispatcher(ChDatePickerBottomSheet target) { this.target = target; this.kind = 12; }
	public ViewClickDispatcher(ChDateTimePickerBottomSheet target) { this.target = target; this.kind = 13; }
	public ViewClickDispatcher(ChTextField target) { this.target = target; this.kind = 14; }
	public ViewClickDispatcher(ChBaseSelectFormBottomSheet target) { this.target = target; this.kind = 15; }
	/**
	 * The stored target is a Function0, but case 16 hands it to a static method on PopupMediaView,
	 * not on Function0.
	 */
	public ViewClickDispatcher(Function0 target) { this.target = target; this.kind = 16; }
	public ViewClickDispatcher(YouTubePlayerView target) { this.target = target; this.kind = 17; }

	/**
	 * Typed as Object so one field can hold all eighteen target types; each case casts it back.
	 */
	public final Object target;
	/**
	 * Only 0 through 17 are set. The switch has no default, so any other value would make a click
	 * do nothing.
	 */
	public final int kind;



  @Override
  public final void onClick(View view) {
    // Each branch ends in break, so exactly one static handler runs per click.
    switch (kind) {
      // A null target passes the cast unchanged and reaches the handler as null.
      case 0: ChannelPoweredByView.a((ChannelPoweredByView) target, view); break;
      case 1: InstagramView.c((InstagramView) target, view); break;
      case 2: MediaThumbnailView.g((MediaThumbnailView) target, view); break;
      case 3: AttachmentVideoPlayerView.m((AttachmentVideoPlayerView) target, view); break;
      case 4: DefaultPlayerUiController.e((DefaultPlayerUiController) target, view); break;
      case 5: ManagerProfileBottomSheet.c((ManagerProfileBottomSheet) target, view); break;
      case 6: ChatsScreenView.h((ChatsScreenView) target, view); break;
      case 7: WelcomeChatCardView.g((WelcomeChatCardView) target, view); break;
      case 8: IntegrationAppButton.a((IntegrationAppButton) target, view); break;
      case 9: SettingsScreenView.h((SettingsScreenView) target, view); break;
      case 10: FullScreenPopupContentView.g((FullScreenPopupContentView) target, view); break;
      case 11: ChCheckBox.a((ChCheckBox) target, view); break;
      case 12: ChDatePickerBottomSheet.c((ChDatePickerBottomSheet) target, view); break;
      case 13: ChDateTimePickerBottomSheet.b((ChDateTimePickerBottomSheet) target, view); break;
      case 14: ChTextField.a((ChTextField) target, view); break;
      case 15: ChBaseSelectFormBottomSheet.c((ChBaseSelectFormBottomSheet) target, view); break;
      // The only branch whose handler lives on a different class from the cast type.
      case 16: PopupMediaView.g((Function0) target, view); break;
      case 17: YouTubePlayerView.h((YouTubePlayerView) target, view); break;
    }
  }
}
