/*
 * Click listener that runs an onClick callback. For kind 0 a null callback is skipped. Any other
 * kind calls the callback directly, so it must not be null there or the click throws
 * NullPointerException.
 */
package app.base;

import android.view.View;

import androidx.annotation.Nullable;

import app.functions.Function0;

public final class SelectFormClickListener implements View.OnClickListener {

    public final int kind;
    public final Function0 onClick;

    public SelectFormClickListener(
            @Nullable final Function0 onClick,
            final int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final void onClick(final View it) {
        switch (kind) {
            case 0: {
                Function0 listener = onClick;
                if (listener != null) {
                    listener.invoke();
                }
                return;
            }
            default:
                onClick.invoke();
                return;
        }
    }
}
