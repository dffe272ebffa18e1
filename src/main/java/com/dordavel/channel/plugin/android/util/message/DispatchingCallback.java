/*
 * One callback class serves several unrelated listener interfaces. The constructor used fixes a
 * type code and stores the object that calls are forwarded to. Each interface method switches on
 * that code and calls a static handler on the stored target, casting the target and the argument
 * to the types that handler expects. The constructor must match the interface the instance is
 * registered under, because a mismatch leads to a failed cast when the callback fires.
 */
package com.dordavel.channel.plugin.android.util.message;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dordavel.channel.plugin.android.enumerate.SocketStatus;
import com.dordavel.channel.plugin.android.manager.VideoSignal;
import com.dordavel.channel.plugin.android.network.ApiCaller;
import com.dordavel.channel.plugin.android.view.media_thumbnail.MediaThumbnailView;
import com.dordavel.channel.plugin.android.view.toast.SocketErrorToast;
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView;
import com.annimon.stream.function.Consumer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.util.EventDispatcher;
import rx.functions.Action1;

import io.channel.plugin.android.feature.follow_up_contact_settings.FollowUpContactSettingsPresenter;
import io.channel.plugin.android.feature.lounge.screens.settings.SettingsScreenPresenter;
import io.channel.plugin.android.socket.SocketManager;
import io.channel.plugin.android.view.video.AbsVideoView;
import io.channel.plugin.android.view.video.PopupMediaView;

import java.util.List;

public final class DispatchingCallback
implements Consumer,
Action1,
EventDispatcher.Event,
ApiCaller.CompleteFunction,
ApiCaller.SuccessFunction {
	/**
	 * Codes: 0 MessageParser, 1 MediaThumbnailView, 2 View, 3 Long, 4 MissingSchemeDataException,
	 * 5 FollowUpContactSettingsPresenter, 6 SettingsScreenPresenter, 7 SocketManager, 8
	 * AbsVideoView, 9 PopupMediaView. Only these constructors set the code.
	 */
	public final int type;
	public final Object target;

	public DispatchingCallback(View view) {
		this.type = 2;
		this.target = view;
	}

	public DispatchingCallback(MessageParser messageParser) {
		this.type = 0;
		this.target = messageParser;
	}

	public DispatchingCallback(MediaThumbnailView mediaThumbnailView) {
		this.type = 1;
		this.target = mediaThumbnailView;
	}

	public DispatchingCallback(DefaultDrmSessionManager.MissingSchemeDataException missingSchemeDataException) {
		this.type = 4;
		this.target = missingSchemeDataException;
	}

	public DispatchingCallback(FollowUpContactSettingsPresenter followUpContactSettingsPresenter) {
		this.type = 5;
		this.target = followUpContactSettingsPresenter;
	}

	public DispatchingCallback(SettingsScreenPresenter settingsScreenPresenter) {
		this.type = 6;
		this.target = settingsScreenPresenter;
	}

	public DispatchingCallback(SocketManager socketManager) {
		this.type = 7;
		this.target = socketManager;
	}

	public DispatchingCallback(AbsVideoView absVideoView) {
		this.type = 8;
		this.target = absVideoView;
	}

	public DispatchingCallback(PopupMediaView popupMediaView) {
		this.type = 9;
		this.target = popupMediaView;
	}

	public DispatchingCallback(Long value) {
		this.type = 3;
		this.target = value;
	}

	@Override
	public void accept(Object object) {
		// Code 0 has an empty case that drops out of the switch to MessageParser.onRawText below.
		// Every other code takes default, which casts the target to Long and so suits only code 3.
		switch (this.type) {
			default: {
				AbsVideoPlayerView.onVideoUrl((Long)this.target, (String)object);
				return;
			}
			case 0: 
		}
		MessageParser.onRawText((MessageParser)this.target, (String)object);
	}

	@Override
	public void call() {
		// No type check is made here; the cast succeeds only for instances built with code 5.
		FollowUpContactSettingsPresenter.onRequestComplete((FollowUpContactSettingsPresenter)this.target);
	}

	@Override
	public void call(Object object) {
		// Codes 8, 7, 6 and 2 each reach their own handler. Code 1 drops out of the switch to the
		// thumbnail handler below. Every other code goes through default to PopupMediaView, which
		// fits code 9.
		switch (this.type) {
			default: {
				PopupMediaView.onEvent((PopupMediaView)this.target, object);
				return;
			}
			case 8: {
				AbsVideoView.onVideoSignal((AbsVideoView)this.target, (VideoSignal)object);
				return;
			}
			case 7: {
				SocketManager.onIntervalTick((SocketManager)this.target, (Long)object);
				return;
			}
			case 6: {
				SettingsScreenPresenter.handleLanguagesLoaded((SettingsScreenPresenter)this.target, (List)object);
				return;
			}
			case 2: {
				SocketErrorToast.onSocketStatus((View)this.target, (SocketStatus)((Object)object));
				return;
			}
			case 1: 
		}
		MediaThumbnailView.onDrawableLoaded((MediaThumbnailView)this.target, (Drawable)object);
	}

	@Override
	public void sendTo(Object object) {
		// The type code is ignored here too; only code 4 instances hold a
		// MissingSchemeDataException, which is passed on together with the listener argument.
		DefaultDrmSessionManager.a((DefaultDrmSessionManager.MissingSchemeDataException)this.target, (DefaultDrmSessionEventListener)object);
	}
}
