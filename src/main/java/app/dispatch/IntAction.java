package app.dispatch;

import com.google.android.exoplayer2.y_2;

import db.PathHolder;
import function.Processor;
import shared.Action;
import shared.ResultHandler;

/**
 * One stored int serves as the database version, the argument to d, or the repeat mode, depending
 * on which interface is called.
 */
public final class IntAction implements Processor, ResultHandler.Invoker, Action {
    public final int value;

    public IntAction(int value, int variant) {
        // The variant does not affect the result; both paths store the same value.
        if (variant != 1) {
            this.value = value;
            return;
        }
        this.value = value;
    }

    @Override
    public Object apply(Object param1) {
        ((PathHolder) param1).setVersion(this.value);
        return null;
    }

    @Override
    public void accept(Object param1) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) param1).d(this.value);
    }

    @Override
    public void invoke(Object param1) {
        y_2.d_2 listener = (y_2.d_2) param1;
        int playerVersion = com.google.android.exoplayer2.k_2.l0;
        listener.onRepeatModeChanged(this.value);
    }
}
