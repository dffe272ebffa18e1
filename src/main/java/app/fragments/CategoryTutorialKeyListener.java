/*
 * Key listener for the category tutorial dialog that lets back close it only from the second page.
 */
package app.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class CategoryTutorialKeyListener implements DialogInterface.OnKeyListener {
    public final CategoryTutorialDialog dialogFragment;

    public CategoryTutorialKeyListener(CategoryTutorialDialog categoryTutorialDialog) {
        this.dialogFragment = categoryTutorialDialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        CategoryTutorialDialog dialogFragment = this.dialogFragment;
        int stable = CategoryTutorialDialog.$stable;
        // Back pressed on the last page closes the dialog; every key is consumed
        if (keyCode == 4 && keyEvent.getAction() == 0 && dialogFragment.getBinding().viewPager.getCurrentItem() == 1) {
            Dialog dialog = dialogFragment.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return true;
    }
}
