/*
 * A single class that answers several callback interfaces, each instance wrapping one target. The
 * constructor used fixes both target and kind. call(Object) switches on kind, casts arg to the
 * type the target's static helper takes, and forwards it. The other interface methods ignore kind
 * and cast target directly, so each works only on an instance built for its class.
 * onWatchedTextChanged needs kind 1, accept needs 2, onScrollChange needs 6 and
 * call(RetrofitException) needs 7.
 */
package app.ui.dispatch;

import android.graphics.drawable.Drawable;

import androidx.core.widget.NestedScrollView;

import com.dordavel.channel.plugin.android.model.bundle.HomeBundle;
import com.dordavel.channel.plugin.android.model.rest.User;
import com.dordavel.channel.plugin.android.network.ApiCaller;
import com.dordavel.channel.plugin.android.network.RetrofitException;
import com.dordavel.channel.plugin.android.view.handler.EditTextChangedListener;
import com.dordavel.channel.plugin.android.view.media_thumbnail.MediaThumbnailView;
import com.dordavel.channel.plugin.android.view.text_field.ChSearchView;
import com.dordavel.channel.plugin.android.view.video_player.AttachmentVideoPlayerView;
import com.annimon.stream.function.Consumer;
import rx.functions.Action1;

import io.channel.plugin.android.feature.follow_up_contact_settings.FollowUpContactSettingsPresenter;
import io.channel.plugin.android.feature.lounge.LoungeActivity;
import io.channel.plugin.android.feature.lounge.screens.home.HomeScreenPresenter;
import io.channel.plugin.android.feature.lounge.screens.home.HomeScreenView;
import io.channel.plugin.android.model.response.ProfileSchemaResponse;
import io.channel.plugin.android.socket.SocketManager;
import io.channel.plugin.android.view.video.ExoPlayerVideoView;
import io.channel.plugin.android.view.video.YouTubePlayerView;

public final class ViewEventDispatcher
        implements Action1,
                EditTextChangedListener,
                Consumer,
                ApiCaller.SuccessFunction,
                NestedScrollView.OnScrollChangeListener,
                ApiCaller.ErrorFunction {

    /**
     * Declared as Object; its real type is the one passed to the constructor, matching kind.
     */
    public final Object target;
    // Tells which kind of target was wrapped, so call(Object) can pick its handler.
    public final int kind;

    /**
     * Each constructor sets a distinct kind from 0 to 9, and these numbers must stay in step with
     * the cases in call(Object).
     */
    public ViewEventDispatcher(MediaThumbnailView view) {
        kind = 0;
        this.target = view;
    }

    public ViewEventDispatcher(ChSearchView view) {
        kind = 1;
        this.target = view;
    }

    public ViewEventDispatcher(AttachmentVideoPlayerView view) {
        kind = 2;
        this.target = view;
    }

    public ViewEventDispatcher(FollowUpContactSettingsPresenter p) {
        kind = 3;
        this.target = p;
    }

    public ViewEventDispatcher(LoungeActivity la) {
        kind = 4;
        this.target = la;
    }

    public ViewEventDispatcher(HomeScreenPresenter presenter) {
        kind = 5;
        this.target = presenter;
    }

    public ViewEventDispatcher(HomeScreenView view) {
        kind = 6;
        this.target = view;
    }

    public ViewEventDispatcher(SocketManager sm) {
        kind = 7;
        this.target = sm;
    }

    public ViewEventDispatcher(ExoPlayerVideoView view) {
        kind = 8;
        this.target = view;
    }

    public ViewEventDispatcher(YouTubePlayerView view) {
        kind = 9;
        this.target = view;
    }

    @Override
    public void onWatchedTextChanged(String value) {
        // Valid only for kind 1, since any other target fails this cast.
        ChSearchView.a((ChSearchView) target, value);
    }

    @Override
    public void call(Object arg) {
        // Kinds 0, 3, 4, 5 and 8 have their own cases. Every other kind, 1, 2, 6, 7 and 9, reaches
        // the default branch, whose cast requires a YouTubePlayerView target.
        switch (kind) {
            case 0:
                // Each case casts arg to the single type its helper takes; here it must be a
                // Drawable.
                MediaThumbnailView.a((MediaThumbnailView) target, (Drawable) arg);
                break;
            case 3:
                FollowUpContactSettingsPresenter.e(
                        (FollowUpContactSettingsPresenter) target, (ProfileSchemaResponse) arg);
                break;
            case 4:
                LoungeActivity.o((LoungeActivity) target, (User) arg);
                break;
            case 5:
                HomeScreenPresenter.g((HomeScreenPresenter) target, (HomeBundle) arg);
                break;
            case 8:
                ExoPlayerVideoView.h((ExoPlayerVideoView) target, (Long) arg);
                break;
            default:
                // Only this branch passes arg on without a cast.
                YouTubePlayerView.g((YouTubePlayerView) target, arg);
                break;
        }
    }

    /**
     * Needs kind 2; arg must be a Long, which is forwarded to changeVideoPosition.
     */
    @Override
    public void accept(Object obj) {
        ((AttachmentVideoPlayerView) target).changeVideoPosition((Long) obj);
    }

    /**
     * This overload is for ApiCaller errors and needs kind 7, a SocketManager target.
     */
    @Override
    public void call(RetrofitException e) {
        SocketManager.f((SocketManager) target, e);
    }

    @Override
    public void onScrollChange(
            NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Needs kind 6; the view and all four scroll positions are forwarded unchanged.
        HomeScreenView.c(
                (HomeScreenView) target, view, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
