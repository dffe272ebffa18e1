/*
 * Handles the cancel button of the dialog that NetworkUtils.checkNetwork shows when offline. It
 * clears the shared dialogShown flag so that a later check can show a new dialog. Then, unless the
 * context is a finishing activity, it casts the callback to OAuthLogin$a and null-checks it.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.nhn.android.naverlogin.OAuthLogin$a;

import java.util.Objects;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final NetworkUtils.NetworkRetryCallback callback;

    public CancelClickListener(Context context, NetworkUtils.NetworkRetryCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        NetworkUtils.dialogShown = false;
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Objects.requireNonNull((OAuthLogin$a) callback);
    }
}
