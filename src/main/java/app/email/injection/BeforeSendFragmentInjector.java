/*
 * Declares the component method that injects dependencies into the before-send change-email
 * fragment.
 */
package app.email.injection;

import com.rennovik.app.home.myinfo.settings.account.email.ChangeEmailBeforeSendFragment;

public interface BeforeSendFragmentInjector {
   void injectChangeEmailBeforeSendFragment(ChangeEmailBeforeSendFragment fragment);
}
