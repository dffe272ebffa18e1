package app.base;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Sets a debounced click listener on a view with the default 1000 ms interval, which the flag
 * argument 1 selects.
 */
public final class ViewClickKt {

    public static final void setDebouncedClickListener(@NonNull final View view, final View.OnClickListener listener) {
        view.setOnClickListener(new DebouncedClickListener(0, listener, 1));
    }
}
