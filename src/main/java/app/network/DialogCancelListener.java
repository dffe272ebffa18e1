/*
 * Handles cancellation of the offline dialog, such as by the back key, the same way as the cancel
 * button. It clears dialogShown; then, unless the context is a finishing activity, it casts the
 * callback to OAuthLogin$a and null-checks it, which throws for another type or for null.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.nhn.android.naverlogin.OAuthLogin$a;

import java.util.Objects;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Context context;
    public final NetworkUtils.NetworkRetryCallback callback;

    public DialogCancelListener(Context context, NetworkUtils.NetworkRetryCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override public void onCancel(DialogInterface dialog) {
        NetworkUtils.dialogShown = false;
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Objects.requireNonNull((OAuthLogin$a) callback);
    }
}
