/*
 * Performs field injection for an InjectableActivity when its context first becomes available. The
 * activity's injected flag makes later callbacks no-ops. The activity must really be a
 * ChangePhoneActivity, and its generated component must implement ChangePhoneActivityComponent, or
 * the casts throw ClassCastException.
 */
package app.phoneauth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import com.rennovik.app.home.myinfo.settings.account.phone.ChangePhoneActivity;

public class ActivityInjectionListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityInjectionListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(@NonNull Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated callback skips injection even if
            // this one throws.
            activity.injected = true;
            ChangePhoneActivityComponent component = ((ChangePhoneActivityComponent) activity.generatedComponent());
            component.injectActivity((ChangePhoneActivity) activity);
        }
    }
}
