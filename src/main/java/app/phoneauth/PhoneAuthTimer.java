/*
 * Counts down a three-minute phone verification window, ticking every second. Each tick writes the
 * remaining time as m:ss into submitText. On expiry, if the fragment is still shown, it shows a
 * timeout toast, hides the phone, button, timer and divider layouts, clears and re-enables the
 * code field, and then calls onAuthTimeout.
 */
package app.phoneauth;

import android.os.CountDownTimer;
import android.view.View;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.home.myinfo.settings.account.phone.ChangePhoneFragment;

/**
 * 타이머 처리
 */
public final class PhoneAuthTimer extends CountDownTimer {

    public final ChangePhoneFragment fragment;

    public PhoneAuthTimer(ChangePhoneFragment fragment) {
        // 180000 ms is 3 minutes in total, with onTick called roughly every 1000 ms.
        super(180000, 1000);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        // Skips the view updates when the fragment is no longer added or visible, so
        // requireActivity and the binding are only touched while it is shown.
        if (fragment.isAdded() && !fragment.isDetached() && !fragment.isHidden()) {
            ContextExtensionsKt.showToastResource(fragment.requireActivity(), R.string.toast_msg_authenticate_time_out);
            fragment.getBinding().phoneLayout.setVisibility(View.GONE);
            fragment.getBinding().buttonLayout.setVisibility(View.GONE);
            fragment.getBinding().codeEdit.setText("");
            fragment.getBinding().timerLayout.setVisibility(View.GONE);
            fragment.getBinding().codeEdit.setEnabled(true);
            fragment.getBinding().buttonDivider.setVisibility(View.GONE);

            fragment.onAuthTimeout();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 125000 ms left gives min 125000 / 60000 = 2 and sec (125000 % 60000) / 1000
        // = 5.
        int min = (int) (millisUntilFinished / (60 * 1000));
        int sec = (int) (millisUntilFinished % (60 * 1000) / 1000);
        // Seconds below ten get a leading zero, so 5 shows as "2:05" rather than "2:5".
        if (sec < 10) {
            fragment.getBinding().submitText.setText(min + ":0" + sec);
        } else {
            fragment.getBinding().submitText.setText(min + ":" + sec);
        }
    }
}
