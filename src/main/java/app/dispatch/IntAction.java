/*
 * Keeps one final int and passes it unchanged to the argument of whichever callback runs, after
 * casting that argument to the type that callback expects.
 */
package app.dispatch;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * One stored int serves as the database version, the acquired session state, or the repeat mode, depending
 * on which interface is called.
 */
public final class IntAction implements Function, ListenerSet.Event, Consumer {
    public final int value;

    public IntAction(int value, int variant) {
        // Both branches store value as given, so variant does not change the resulting object.
        if (variant != 1) {
            this.value = value;
            return;
        }
        this.value = value;
    }

    @Override
    public Object apply(Object param1) {
        ((SupportSQLiteDatabase) param1).setVersion(this.value);
        // setVersion returns nothing, so apply always yields null.
        return null;
    }

    @Override
    public void accept(Object param1) {
        ((DrmSessionEventListener.EventDispatcher) param1).drmSessionAcquired(this.value);
    }

    @Override
    public void invoke(Object param1) {
        Player.Listener listener = (Player.Listener) param1;
        listener.onRepeatModeChanged(this.value);
    }
}
