/*
 * Holds the views of a sign-up form and a bindable reference to its activity, which a subclass
 * stores through setActivity. The constructor receives a submit button, four text inputs, their
 * four input layouts, a form layout, an included checkbox group binding, three labels and two
 * plain views. It keeps all of them except the three labels.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.sign.SignUpInputActivity;

public abstract class SignUpInputBinding extends ViewDataBindingBase {

    public final TBButton submitButton;
    @Bindable
    public SignUpInputActivity activity;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final TextInputLayout layEmail;
    @NonNull
    public final ConstraintLayout layPasswords;

    @NonNull
    public final View viewEmail;
    @NonNull
    public final CheckBoxGroupBinding termsInclude;

    public SignUpInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TBButton submitButton, TextInputEditText emailInput, TextInputEditText passwordInput, TextInputEditText nameInput, TextInputEditText phoneInput, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout nameLayout, TextInputLayout phoneLayout, ConstraintLayout formLayout, CheckBoxGroupBinding termsInclude, TextView errorView, TextView policyView, TextView helperView, View spaceView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        // viewEmail takes the last argument, dividerView, while the field dividerView takes
        // spaceView. The fields follow argument position, not parameter name.
        this.viewEmail = dividerView;
        this.etEmail = emailInput;
        // The second to fourth inputs fill etNickname, etPassword and etPasswordAgain in that
        // order, and the layouts below follow the same order.
        this.etNickname = passwordInput;
        this.etPassword = nameInput;
        this.etPasswordAgain = phoneInput;
        this.layEmail = emailLayout;
        this.layNickname = passwordLayout;
        this.layPassword = nameLayout;
        this.layPasswordAgain = phoneLayout;
        this.layPasswords = formLayout;
        this.termsInclude = termsInclude;
        this.dividerView = spaceView;
    }
    @NonNull
    public final TextInputEditText etPassword;

    @NonNull
    public final TextInputLayout layPassword;
    @NonNull
    public final TextInputEditText etNickname;
    @NonNull
    public final TextInputLayout layNickname;
    @NonNull
    public final TextInputEditText etPasswordAgain;
    @NonNull
    public final TextInputLayout layPasswordAgain;

    public abstract void setActivity(@Nullable SignUpInputActivity activity);
}
