// Stand-in for the YouTube player library shaded into the chat plugin (not served here): the web player's posted steps do nothing.
package io.channel.libs.youtube.player.views;

public class WebViewYouTubePlayer {
    public static void f(WebViewYouTubePlayer player) {
    }

    public static void h(WebViewYouTubePlayer player) {
    }
}
