/*
 * Cast target of the generated component for injecting an EmailSignInFragment.
 */
package app.signin.di;

import com.rennovik.app.sign.EmailSignInFragment;

public interface EmailSignInInjector {
    void injectEmailSignInFragment(EmailSignInFragment emailSignInFragment);
}
