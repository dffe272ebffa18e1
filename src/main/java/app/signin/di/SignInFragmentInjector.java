/*
 * Cast target of the generated component for injecting a SignInFragment.
 */
package app.signin.di;

import com.rennovik.app.sign.SignInFragment;

public interface SignInFragmentInjector {
    void injectSignInFragment(SignInFragment signInFragment);
}
