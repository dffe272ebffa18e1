/*
 * Validates the sign-in form after every edit. It rereads both the email and password fields from
 * the fragment's binding and shows or clears an error on each field's layout. It enables the
 * sign-in button only when the email matches the platform email pattern and the password passes
 * the length check. The Editable argument is ignored, so the result is the same whichever field
 * fired.
 */
package app.signin.di;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;

import com.rennovik.app.R;
import com.rennovik.app.sign.EmailSignInFragment;

import app.deeplink.TextFormatKt;
import app.deeplink.ViewUtils;

public final class EmailInputWatcher implements TextWatcher {

    public final EmailSignInFragment fragment;
    public EmailInputWatcher(EmailSignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // String.valueOf on a null text gives the string "null", which fails the pattern and,
        // being non-empty, shows the email error.
        String email = String.valueOf(fragment.getBinding().emailEditText.getText());
        boolean check = Patterns.EMAIL_ADDRESS.matcher(email).matches();
        // 이메일과 비밀번호가 모두 유효할 때만 로그인 버튼을 활성화
        boolean enable = false;
        boolean emailValid;

        if (!check) {
            // An empty email gets no error message but still counts as invalid, which keeps the
            // button disabled.
            if (email.length() > 0)
                ViewUtils.setErrorResource(fragment.getBinding().emailLayout, R.string.toast_msg_validate_email);
            emailValid = false;
        } else {
            ViewUtils.setErrorText(fragment.getBinding().emailLayout, null);
            emailValid = true;
        }

        String key = String.valueOf(fragment.getBinding().passwordEditText.getText());
        // On this branch enable stays false; an empty password is not flagged but still disables
        // the button.
        if (TextFormatKt.isCodeLengthInvalid(key)) {
            CharSequence text = fragment.getBinding().passwordEditText.getText();
            if (text != null && text.length() != 0)
                ViewUtils.setErrorResource(fragment.getBinding().passwordLayout, R.string.error_password_sign_in_length);
        } else {
            ViewUtils.setErrorText(fragment.getBinding().passwordLayout, null);
            // The button is the AND of both checks. For example, a valid email with an invalid
            // password never reaches this line, so enable stays false.
            enable = emailValid;
        }
        fragment.getBinding().signInButton.setEnabled(enable);
    }
}
