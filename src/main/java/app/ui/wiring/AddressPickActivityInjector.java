/*
 * Entry point that AddressPickActivityContextListener casts the activity's component to.
 */
package app.ui.wiring;

import com.rennovik.app.home.myinfo.settings.address.AddressPickActivity;

public interface AddressPickActivityInjector {
    void injectAddressPickActivity(AddressPickActivity addressPickActivity);
}
