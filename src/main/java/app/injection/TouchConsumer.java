package app.injection;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener that consumes every touch event. */
public final class TouchConsumer implements View.OnTouchListener {
    /**
     * One shared instance is enough because the listener holds no state.
     */
    public static final TouchConsumer instance = new TouchConsumer();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returning true marks every event as handled, so the view's own touch handling never sees
        // it.
        return true;
    }
}
