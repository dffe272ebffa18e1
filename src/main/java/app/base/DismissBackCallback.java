/*
 * Back callback that is active as soon as it is built and runs onBack when it is present. With a
 * null onBack, each back press is absorbed and nothing happens.
 */
package app.base;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import app.functions.Function0;
import kotlin.Unit;

public final class DismissBackCallback extends OnBackPressedCallback {
    @Nullable
    public final Function0<Unit> onBack;

    public DismissBackCallback(@Nullable Function0<Unit> onBack) {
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
