package androidx.activity;

import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.HostMessageTextView;

/**
 * Wraps one of three targets behind kotlin.jvm.functions.Function0. The constructor fixes d, and invoke uses d to pick the
 * call.
 */
public final class d_2 implements kotlin.jvm.functions.Function0 {
    /**
     * 0 means a ComponentActivity, 1 a ChatActivity and 2 a kotlin.jvm.functions.Function0. Any value not listed also
     * takes the default branch.
     */
    public final int d;
    public final Object f;

    public d_2(com.dordavel.channel.plugin.android.activity.chat.ChatActivity chatActivity) {
        this.d = 1;
        this.f = chatActivity;
    }

    public d_2(androidx.activity.ComponentActivity componentActivity) {
        this.d = 0;
        this.f = componentActivity;
    }

    public d_2(kotlin.jvm.functions.Function0 supplier) {
        this.d = 2;
        this.f = supplier;
    }

    @Override
    public final Object invoke() {
        // The cast in each branch relies on the constructor having stored a matching type in f for
        // that d.
        switch (this.d) {
            case 0:
                ((ComponentActivity) this.f).reportFullyDrawn();
                return null;
            case 1:
                // The tree's ChatActivity keeps no deferred step of its own.
                ChatActivity chatActivity = (ChatActivity) this.f;
                return null;
            default:
                return HostMessageTextView.h((kotlin.jvm.functions.Function0) this.f);
        }
    }
}
