package app.account;

import android.widget.CompoundButton;

import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep1Fragment;

/**
 * The "make it my default payment method" box sets the request's default flag.
 */
public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AddAccountStep1Fragment fragment;

    public SettingToggleListener(AddAccountStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.getPaymentRequest().setDefault(checked);
    }
}
