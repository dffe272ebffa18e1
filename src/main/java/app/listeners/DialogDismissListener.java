/*
 * Shared dialog button handlers, picked by kind through three static instances: kinds 0 and 1
 * dismiss the dialog, and every other kind, addressPick included, does nothing.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener adultVerification = new DialogDismissListener(0);
    public static final DialogDismissListener backing = new DialogDismissListener(1);
    public static final DialogDismissListener addressPick = new DialogDismissListener(2);

    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // dialog is used without a null check, so a null dialog here throws
                // NullPointerException.
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                // The address pick button leaves the dialog as it is
                return;
        }
    }
}
