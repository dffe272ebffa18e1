/*
 * Single-method contract for injecting dependencies into an AddAccountStep2Fragment instance.
 */
package app.callback;

import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep2Fragment;

public interface AddAccountStep2Callback
{
    void injectAddAccountStep2Fragment(AddAccountStep2Fragment addAccountStep2Fragment);
}
