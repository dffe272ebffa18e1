/*
 * Turns the given switch back on when its dialog is cancelled, for example by back press or an
 * outside touch. Closing the dialog with a button does not call this listener.
 */
package app.click3;

import android.content.DialogInterface;

import androidx.appcompat.widget.SwitchCompat;

import com.rennovik.app.core.custom.NotificationSwitchView;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchCancelListener implements DialogInterface.OnCancelListener {

    public final SwitchCompat switchCompat;

    public SwitchCancelListener(SwitchCompat switchCompat) {
        this.switchCompat = switchCompat;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        SwitchCompat switchCompat = this.switchCompat;
        Intrinsics.checkNotNullParameter(switchCompat, "$switch");
        // This sets the switch to checked whatever its current state is.
        switchCompat.setChecked(true);
    }
}
