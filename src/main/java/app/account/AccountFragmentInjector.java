/*
 * Component contract that InjectableFragment casts its Hilt component to so it can inject an
 * AccountFragment.
 */
package app.account;

import com.rennovik.app.home.myinfo.settings.account.AccountFragment;

public interface AccountFragmentInjector {
    void injectAccountFragment(AccountFragment fragment);
}
