/*
 * Cast target of the generated component for injecting a ResetPasswordActivity.
 */
package app.signin.di;

import com.rennovik.app.sign.ResetPasswordActivity;

public interface ResetPasswordActivityInjector {
    void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
