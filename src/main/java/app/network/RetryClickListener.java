/*
 * Handles the retry button of the offline dialog. It clears the shared dialogShown flag first, so
 * the flag is cleared even when the activity is finishing. Unless the context is a finishing
 * activity, it then casts the callback to OAuthLogin$a and calls a(true).
 */
package app.network;

import android.content.Context;
import android.content.DialogInterface;
import android.app.Activity;

import com.nhn.android.naverlogin.OAuthLogin$a;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final NetworkUtils.NetworkRetryCallback callback;

    public RetryClickListener(Context context, NetworkUtils.NetworkRetryCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        NetworkUtils.dialogShown = false;
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        ((OAuthLogin$a) callback).a(true);
    }
}
