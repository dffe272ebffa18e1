/*
 * Sends the verification email when Enter is pressed in the before-send fragment, acting on the
 * key-down event only.
 */
package app.email.injection;

import android.view.KeyEvent;
import android.view.View;

import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailBeforeSendFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeEmailKeyListener implements View.OnKeyListener {
    public final ChangeEmailBeforeSendFragment fragment;

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        ChangeEmailBeforeSendFragment changeEmailBeforeSendFragment = this.fragment;
        Intrinsics.checkNotNullParameter(changeEmailBeforeSendFragment, "this$0");
        // Action 0 is KeyEvent.ACTION_DOWN, so the key-up of the same press does not trigger a
        // second send.
        if (keyEvent.getAction() == 0) {
            // 66 is KeyEvent.KEYCODE_ENTER. Returning false even after sending leaves the event
            // unconsumed, so the view's normal key handling still runs.
            if (keyCode == 66) {
                changeEmailBeforeSendFragment.sendVerifyEmail();
                return false;
            }
            return false;
        }
        return false;
    }

    public ChangeEmailKeyListener(ChangeEmailBeforeSendFragment fragment) {
        this.fragment = fragment;
    }
}
