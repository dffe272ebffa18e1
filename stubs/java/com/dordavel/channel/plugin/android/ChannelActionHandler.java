// Stand-in for the chat plugin's socket-status handler (not in the tree): a status change does nothing here.
package com.dordavel.channel.plugin.android;

import com.dordavel.channel.plugin.android.enumerate.SocketStatus;

public final class ChannelActionHandler {
    public static void b(SocketStatus status) {
    }
}
