package app.ui.rewards;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.rennovik.app.project.option.RewardCartFragment;

/**
 * Forwards the dialog's back key to the cart fragment.
 */
public final class RewardCartBackKeyListener implements DialogInterface.OnKeyListener {
    public final RewardCartFragment fragment;

    public RewardCartBackKeyListener(RewardCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean handled;
        // Only the back key's down event is handled, so one press calls clearSelectionAndDismiss once.
        // All other events, including the up event, pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.fragment.clearSelectionAndDismiss();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
