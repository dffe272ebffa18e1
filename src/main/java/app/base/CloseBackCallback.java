/*
 * Back-press handler that is enabled from construction and runs the given callback. With a null
 * callback, back presses do nothing while it is registered.
 */
package app.base;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import app.functions.Function0;
import kotlin.Unit;

public final class CloseBackCallback extends OnBackPressedCallback {
    @Nullable
    public final Function0<Unit> onBack;

    public CloseBackCallback(@Nullable Function0<Unit> onBack) {
        super(true);
        this.onBack = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        Function0<Unit> callback = this.onBack;
        if (callback != null) {
            callback.invoke();
        }
    }
}
