package app.ui.rewards;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.rennovik.app.project.option.RewardSelectFragment;

/**
 * Forwards the dialog's back key to the select fragment.
 */
public final class RewardSelectBackKeyListener implements DialogInterface.OnKeyListener {
    public final RewardSelectFragment fragment;

    public RewardSelectBackKeyListener(RewardSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean handled;
        // Only the back key's down event is handled, so one press calls onDone once.
        // All other events, including the up event, pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.fragment.onDone();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
