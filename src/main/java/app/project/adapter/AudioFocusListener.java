/*
 * Provides one shared audio-focus listener, INSTANCE, that can be registered with AudioManager.
 */
package app.project.adapter;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public static final AudioFocusListener INSTANCE = new AudioFocusListener();

    @Override
    public final void onAudioFocusChange(int i) {
        int unused = VideoPlaybackController.DEFAULT_VALUE;
    }
}
