/*
 * Declares the single call that a component uses to inject a ChangePasswordFragment.
 */
package app.changepassword;

import com.rennovik.app.home.myinfo.settings.account.password.ChangePasswordFragment;

public interface ChangePasswordFragmentInjector { void injectFragment(ChangePasswordFragment fragment); }
