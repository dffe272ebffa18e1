/*
 * Declares the single call that a component uses to inject a ChangePasswordActivity.
 */
package app.changepassword;

import com.rennovik.app.home.myinfo.settings.account.password.ChangePasswordActivity;

public interface ChangePasswordActivityInjector { void injectActivity(ChangePasswordActivity activity); }
