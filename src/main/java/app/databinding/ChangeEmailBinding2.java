/*
 * Exposes the email input, its TextInputLayout and a helper TextView of a change-email form, plus
 * a fragment slot for the subclass that implements setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailBeforeSendFragment;

public abstract class ChangeEmailBinding2 extends ViewDataBindingBase {

    public final TextInputEditText emailInput;
    public final TextInputLayout emailInputLayout;
    public final TextView helperText;

    public ChangeEmailBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText emailInput, TextInputLayout emailInputLayout, TextView helperText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
        this.helperText = helperText;
    }
    public abstract void setFragment(ChangeEmailBeforeSendFragment fragment);

    /**
     * Left null here; only an implementation of setFragment, or a caller, can assign it.
     */
    public ChangeEmailBeforeSendFragment fragment;
}
