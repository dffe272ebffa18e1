/*
 * A click listener that carries a message holder and its action listener, and on click passes both
 * plus the clicked View to one of two static HostMessageHolder methods.
 */
package app.click;

import android.view.View;

import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnMessageActionListener;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.HostMessageHolder;

public final class HostMessageActions implements View.OnClickListener {
    public final HostMessageHolder holder;
    public final OnMessageActionListener listener;
    public final int kind;

    public HostMessageActions(HostMessageHolder hostMessageHolder, OnMessageActionListener onMessageActionListener, int i) {
        this.kind = i;
        this.holder = hostMessageHolder;
        this.listener = onMessageActionListener;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to HostMessageHolder.j; any other value the caller passes, not only 1, goes
        // to HostMessageHolder.f.
        switch (this.kind) {
            case 0:
                HostMessageHolder.j(this.holder, this.listener, view);
                return;
            default:
                HostMessageHolder.f(this.holder, this.listener, view);
                return;
        }
    }
}
