/*
 * Entry point that AddressActivityContextListener casts the activity's component to.
 */
package app.ui.wiring;

import com.rennovik.app.home.myinfo.settings.address.AddressActivity;

public interface AddressActivityInjector {
    void injectAddressActivity(AddressActivity addressActivity);
}
