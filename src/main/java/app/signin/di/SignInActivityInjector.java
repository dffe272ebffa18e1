/*
 * Cast target of the generated component for injecting a SignInActivity.
 */
package app.signin.di;

import com.rennovik.app.sign.SignInActivity;

public interface SignInActivityInjector {
    void injectSignInActivity(SignInActivity signInActivity);
}
