// Stand-in for the YouTube player library shaded into the chat plugin (not served here): the seek bar's posted step does nothing.
package io.channel.libs.youtube.ui.views;

public class YouTubePlayerSeekBar {
    public static void a(YouTubePlayerSeekBar seekBar) {
    }
}
