/*
 * Injects SignInActivity members once its context is available. It checks and sets the activity's
 * injected flag and casts the generated component to SignInActivityInjector.
 */
package app.signin.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.sign.SignInActivity;

public class SignInActivityListener implements OnContextAvailableListener {
    public final SignInActivityBase activity;
    public SignInActivityListener(SignInActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // 최초 1회만 Hilt 주입을 수행
        if (!activity.injected) {
            // Flag set first, so a failing injection is not attempted again on a later callback.
            activity.injected = true;
            ((SignInActivityInjector) activity.generatedComponent()).injectSignInActivity((SignInActivity) activity);
        }
    }
}
