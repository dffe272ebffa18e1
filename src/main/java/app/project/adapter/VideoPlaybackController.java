/*
 * Extends the story image holder, passing null for its last two parameters. It builds an mp4 URL
 * from a prefix and requests or abandons audio focus through one shared listener object.
 */
package app.project.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.rennovik.app.GlideRequestBuilder;

import app.databinding.VideoPlayerBinding;

/**
 * Story page that plays the project's introduction video; its thumbnail is bound like an image page.
 */
public final class VideoPlaybackController extends StoryImageViewHolder {

    public static final int DEFAULT_VALUE = 0;

    public ExoPlayer player;

    public VideoPlaybackController(VideoPlayerBinding binding, GlideRequestBuilder<Drawable> imageRequest) {
        super(binding, imageRequest, null, null);
    }

    /**
     * For example, the prefix "intro" yields "intro.mp4"; a null prefix yields "null.mp4" by Java
     * string concatenation.
     */
    public final String buildVideoUrl(String videoPrefix) {
        return videoPrefix + ".mp4";
    }

    /**
     * A release of true abandons focus and false requests a gain on the music stream; both use
     * AudioFocusListener.INSTANCE, so the abandon matches the earlier request.
     */
    public static void setAudioFocus(VideoPlaybackController owner, boolean release) {
        AudioManager audioManager = (AudioManager) owner.binding.getRoot().getContext().getSystemService(Context.AUDIO_SERVICE);
        if (release) {
            audioManager.abandonAudioFocus(AudioFocusListener.INSTANCE);
        } else {
            audioManager.requestAudioFocus(AudioFocusListener.INSTANCE, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }
}
