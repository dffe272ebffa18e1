// Stand-in for the YouTube player library shaded into the chat plugin (not served here): the bridge's posted step does nothing.
package io.channel.libs.youtube.player;

public class YouTubePlayerBridge {
    public static void b(YouTubePlayerBridge bridge) {
    }
}
