package app.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Shared dialog button handlers exposed as four static instances. Every branch, default
     * included, just dismisses the dialog, so kind only tells the instances apart.
     */
    public static final DismissDialogListener webViewClose = new DismissDialogListener(0);
    public static final DismissDialogListener dropOut = new DismissDialogListener(1);
    public static final DismissDialogListener addressPickDialog = new DismissDialogListener(2);
    public static final DismissDialogListener projectDetail = new DismissDialogListener(3);

    public final int kind;

    /**
     * The constructor is public, so kinds beyond 3 can be made; they take the default branch and
     * also dismiss the dialog.
     */
    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
