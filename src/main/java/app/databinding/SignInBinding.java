/*
 * Declares the binding for the sign-in fragment. It keeps the sign-in button and the nested login
 * options binding, and leaves setFragment to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.sign.SignInFragment;

public abstract class SignInBinding extends ViewDataBindingBase {

    public SignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TBButton btnSignIn, LoginOptionsBinding idLoginOptions, TextView tvForgotPassword
        , TextView tvCreateAccount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignIn = btnSignIn;
        // idLoginOptions is a nested LoginOptionsBinding rather than a View, so its views are
        // reached through that binding.
        this.idLoginOptions = idLoginOptions;
    }

    public final TBButton btnSignIn;
    public final LoginOptionsBinding idLoginOptions;
    public SignInFragment fragment;
    public abstract void setFragment(SignInFragment fragment);

}
