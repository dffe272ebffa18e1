/*
 * Declares the component method that injects dependencies into the change-email activity.
 */
package app.email.injection;

import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailActivity;

public interface ChangeEmailActivityInjector {
   void injectChangeEmailActivity(ChangeEmailActivity changeEmailActivity);
}
