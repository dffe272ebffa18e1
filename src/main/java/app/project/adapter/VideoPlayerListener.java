/*
 * Reacts to ExoPlayer events for its VideoPlaybackController owner. Each time playback starts or
 * stops, it passes a flag to setAudioFocus. When the player reports an error, it shows a localized
 * toast.
 */
package app.project.adapter;

import android.content.Context;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerListener implements Player.Listener {

    public final VideoPlaybackController owner;

    public VideoPlayerListener(VideoPlaybackController owner) {
        this.owner = owner;
    }

    @Override
    public void onIsPlayingChanged(boolean playing) {
        // Passes false when playback starts and true when it stops; setAudioFocus decides what
        // each flag means.
        if (playing) {
            VideoPlaybackController.setAudioFocus(owner, false);
        }
        else {
            VideoPlaybackController.setAudioFocus(owner, true);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The toast's context comes from the owner's bound root view, so this listener holds no
        // context of its own.
        Context context = owner.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ContextExtensionsKt.showToast(context, context.getString(R.string.project_detail_video_error_toast));
    }
}
