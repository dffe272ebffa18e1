/*
 * Injects the members of a ChangePasswordHiltActivity when its context first becomes available,
 * calling the generated component's injectActivity.
 */
package app.changepassword;

import android.content.Context;

import com.rennovik.app.home.myinfo.settings.account.password.ChangePasswordActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ChangePasswordActivityListener implements OnContextAvailableListener {
    public final ChangePasswordHiltActivity activity;
    public ChangePasswordActivityListener(ChangePasswordHiltActivity activity) {
        this.activity = activity;
    }
    @Override public void onContextAvailable(Context context) {
        // The flag is set before the call, so a repeated callback does nothing. The cast requires
        // the activity to actually be a ChangePasswordActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((ChangePasswordActivityInjector) activity.generatedComponent()).injectActivity((ChangePasswordActivity) activity);
        }
    }
}
