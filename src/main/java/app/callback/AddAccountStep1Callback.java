/*
 * Single-method contract through which a component injects an AddAccountStep1Fragment.
 */
package app.callback;

import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep1Fragment;

public interface AddAccountStep1Callback
{
    void injectAddAccountStep1Fragment(AddAccountStep1Fragment addAccountStep1Fragment);
}
