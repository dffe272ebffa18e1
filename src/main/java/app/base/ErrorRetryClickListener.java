/*
 * Click listener that calls an optional retry callback. Both switch branches invoke onRetry when
 * it is non-null and do nothing otherwise.
 */
package app.base;

import android.view.View;

import androidx.annotation.Nullable;

import app.functions.Function0;

public final class ErrorRetryClickListener implements View.OnClickListener {

    /**
     * Chooses the switch branch in onClick; any value other than 0 takes the default branch.
     */
    public final int kind;
    public final Function0 onRetry;

    public ErrorRetryClickListener(
            @Nullable final Function0 onRetry,
            int kind) {
        this.kind = kind;
        this.onRetry = onRetry;
    }

    @Override
    public final void onClick(final View it) {
        switch (kind) {
            case 0: {
                Function0 listener = onRetry;
                if (listener != null) {
                    listener.invoke();
                }
                return;
            }
            // Any non-zero kind is ChannelErrorView's refresh button, which calls onRetry
            // when it is not null.
            default:
                if (onRetry != null) {
                    onRetry.invoke();
                }
                return;
        }
    }
}
