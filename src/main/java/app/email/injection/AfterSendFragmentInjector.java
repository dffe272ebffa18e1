/*
 * Declares the component method that injects dependencies into the after-send change-email
 * fragment.
 */
package app.email.injection;

import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailAfterSendFragment;

public interface AfterSendFragmentInjector {
   void injectChangeEmailAfterSendFragment(ChangeEmailAfterSendFragment fragment);
}
