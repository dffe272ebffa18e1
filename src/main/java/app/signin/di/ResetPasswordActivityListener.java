/*
 * Injects a ResetPasswordActivity's members once its context becomes available. It guards with the
 * activity's injected flag and casts the activity's generated component to
 * ResetPasswordActivityInjector.
 */
package app.signin.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.sign.ResetPasswordActivity;

public class ResetPasswordActivityListener implements OnContextAvailableListener {
    public final ResetPasswordActivityBase activity;
    public ResetPasswordActivityListener(ResetPasswordActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // 최초 1회만 Hilt 주입을 수행
        if (!activity.injected) {
            // Set before injecting so a repeated callback skips it, even if this injection throws.
            activity.injected = true;
            ((ResetPasswordActivityInjector) activity.generatedComponent()).injectResetPasswordActivity((ResetPasswordActivity) activity);
        }
    }
}
