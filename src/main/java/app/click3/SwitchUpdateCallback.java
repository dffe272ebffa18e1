/*
 * A single-method callback that hands a NotificationSwitchView to its implementer.
 */
package app.click3;

import com.rennovik.app.core.custom.NotificationSwitchView;

public interface SwitchUpdateCallback {
    void onSwitchUpdated(NotificationSwitchView switchView);
}
