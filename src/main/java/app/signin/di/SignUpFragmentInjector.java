/*
 * Cast target of the generated component for injecting a SignUpFragment.
 */
package app.signin.di;

import com.rennovik.app.sign.SignUpFragment;

public interface SignUpFragmentInjector {
    void injectSignUpFragment(SignUpFragment signUpFragment);
}
