/*
 * Contract through which the generated component injects dependencies into a
 * UserInformationFragment.
 */
package app.injection;

import com.rennovik.app.splash.UserInformationFragment;

public interface UserInformationInjector {

  void injectUserInformation(UserInformationFragment userInformationFragment);
}
