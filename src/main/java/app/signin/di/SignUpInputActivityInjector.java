/*
 * Cast target of the generated component for injecting a SignUpInputActivity.
 */
package app.signin.di;

import com.rennovik.app.sign.SignUpInputActivity;

public interface SignUpInputActivityInjector {
    void injectSignUpInputActivity(SignUpInputActivity signUpInputActivity);
}
