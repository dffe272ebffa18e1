/*
 * Abstract binding for an email sign-in screen. It keeps a sign-in button, email and password
 * inputs with their TextInputLayouts, two text links, a divider and an included
 * LoginOptionsBinding. The concrete binding implements setFragment to store the fragment that the
 * layout's expressions refer to.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.sign.EmailSignInFragment;

public abstract class EmailSignInBinding extends ViewDataBindingBase {
        public final TBButton signInButton;

        public final TextInputEditText emailEditText;

        public final TextInputEditText passwordEditText;

        /**
         * Holds the binding of an included layout, not a single view.
         */
        public final LoginOptionsBinding passwordInput;

        public final TextInputLayout emailLayout;

        public final TextInputLayout passwordLayout;

        public final TextView forgotPasswordText;

        public final TextView signUpText;

        public final View divider;

    /**
     * Public and writable, and filled through the concrete setFragment.
     */
    public EmailSignInFragment fragment;

    /**
     * Fields are filled from specific parameters, not in declaration order. The divider field
     * takes the final View argument, dividerView, and not the TextView parameter also named
     * divider.
     */
    public EmailSignInBinding(Object bindingComponent, View root, int localFieldCount, TBButton signInButton, TextInputEditText emailEditText, TextInputEditText passwordEditText, LoginOptionsBinding passwordInput, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextView titleText, TextView forgotPasswordText, TextView signUpText, TextView divider, TextView signUpText2, TextView forgotPasswordText2, TextView hintText, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.signInButton = signInButton;
        this.emailEditText = emailEditText;
        this.passwordEditText = passwordEditText;
        this.passwordInput = passwordInput;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.forgotPasswordText = forgotPasswordText;
        this.signUpText = signUpText;
        // divider is typed View, which is why it is fed from dividerView rather than from a
        // TextView.
        this.divider = dividerView;
    }

    public abstract void setFragment(EmailSignInFragment fragment);
}
