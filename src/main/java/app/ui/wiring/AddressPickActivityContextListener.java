/*
 * Injects an AddressPickActivity the first time its context becomes available. The injected flag
 * on HiltAddressPickActivity is set before injecting, so any later callback returns without
 * injecting again.
 */
package app.ui.wiring;

import android.content.Context;

import com.rennovik.app.home.myinfo.settings.address.AddressPickActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class AddressPickActivityContextListener implements OnContextAvailableListener {
    public final HiltAddressPickActivity component;

    public AddressPickActivityContextListener(HiltAddressPickActivity component) {
        this.component = component;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltAddressPickActivity activity = this.component;
        if (activity.injected) return;
        activity.injected = true;
        ((AddressPickActivityInjector) activity.generatedComponent()).injectAddressPickActivity((AddressPickActivity) activity);
    }
}
