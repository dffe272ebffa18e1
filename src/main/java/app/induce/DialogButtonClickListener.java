/*
 * Click handler for the buttons in ConfirmDialogBuilder's custom views. When clicked, it reads the
 * builder's listener and dialog fields, calls the matching DialogInterface listener with the
 * dialog and a standard button id, and then dismisses the dialog.
 */
package app.induce;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    // 0 handles the negative button, any other value the positive button
    public final int buttonKind;
    public final ConfirmDialogBuilder dialogBuilder;

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        // Kind 0 passes -2, DialogInterface.BUTTON_NEGATIVE; any other kind passes -1,
        // BUTTON_POSITIVE.
        switch(this.buttonKind) {
            case 0: {
                ConfirmDialogBuilder dialogBuilder = this.dialogBuilder;
                DialogInterface.OnClickListener onClickListener = dialogBuilder.negativeListener;
                if(onClickListener != null) {
                    onClickListener.onClick(dialogBuilder.dialog, -2);
                }

                // The dialog is dismissed even when no listener is set; this is skipped only when
                // no dialog was stored.
                Dialog dialog = dialogBuilder.dialog;
                if(dialog == null) {
                    return;
                }

                dialog.dismiss();
                return;
            }
            default: {
                ConfirmDialogBuilder dialogBuilder = this.dialogBuilder;
                DialogInterface.OnClickListener onClickListener = dialogBuilder.positiveListener;
                if(onClickListener != null) {
                    onClickListener.onClick(dialogBuilder.dialog, -1);
                }

                // The positive branch dismisses the same way after its listener.
                Dialog dialog = dialogBuilder.dialog;
                if(dialog == null) {
                    return;
                }

                dialog.dismiss();
                return;
            }
        }
    }

    public DialogButtonClickListener(ConfirmDialogBuilder dialogBuilder, int buttonKind) {
        super();
        this.buttonKind = buttonKind;
        this.dialogBuilder = dialogBuilder;
    }
}
