/*
 * Injects an AddressActivity the first time its context becomes available. The injected flag on
 * HiltAddressActivity is set before injecting, so a repeated callback returns at once.
 */
package app.ui.wiring;

import android.content.Context;

import com.rennovik.app.home.myinfo.settings.address.AddressActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class AddressActivityContextListener implements OnContextAvailableListener {
    public final HiltAddressActivity component;

    public AddressActivityContextListener(HiltAddressActivity component) {
        this.component = component;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltAddressActivity activity = this.component;
        if (activity.injected) return;
        activity.injected = true;
        ((AddressActivityInjector) activity.generatedComponent()).injectAddressActivity((AddressActivity) activity);
    }
}
