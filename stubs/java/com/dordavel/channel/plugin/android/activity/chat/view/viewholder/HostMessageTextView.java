// Stand-in for the chat plugin's host message text view (not in the tree): its deferred step does nothing.
package com.dordavel.channel.plugin.android.activity.chat.view.viewholder;

import kotlin.jvm.functions.Function0;

public final class HostMessageTextView {
    public static Object h(Function0 supplier) {
        return null;
    }
}
