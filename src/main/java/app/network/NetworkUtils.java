/*
 * Checks connectivity and classifies the connection. When offline with an alert requested,
 * checkNetwork shows a toast if there is no callback, or else an alert dialog. That dialog's
 * retry-button, cancel-button and dialog-cancel listeners share the context and the callback.
 * getNetworkType asks isNetworkTypeConnected, which scans every known network, first for mobile
 * and then for wifi.
 */
package app.network;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.rennovik.app.R;

public class NetworkUtils {

    public interface NetworkRetryCallback {
    }

    /**
     * True while an offline dialog is open; the three dialog listeners clear it, as does a failed show. Being
     * static, it is shared by every context.
     */
    public static boolean dialogShown;

    public static boolean checkNetwork(Context context, boolean showAlertMsg,NetworkRetryCallback callback) {
        // Starts true, so if the service lookup or the query throws, the exception is printed and
        // the method reports connected.
        boolean connected = true;

        try {
            ConnectivityManager cm =(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
                connected = true;
            } else {
                connected = false;
            }

        } catch (Exception e) { e.printStackTrace(); }


        if (!connected) {
            if (showAlertMsg) {
                // The toast path ignores dialogShown, so every offline call that asks for an alert
                // without a callback shows another toast.
                if (callback == null) {
                    Toast.makeText(context, context.getString(R.string.naveroauthlogin_string_network_state_not_available),
                            Toast.LENGTH_LONG).show();
                } else {
                    // While a dialog is up, any further offline call returns false and shows
                    // nothing.
                    if (dialogShown || context == null) {
                        return false;
                    }
                    // A finishing activity gets no dialog, and the flag stays clear.
                    if (context instanceof Activity && ((Activity) context).isFinishing()) {
                        return false;
                    }
                    // Set before show(); the dialog listeners reset it, as does a failed show().
                    dialogShown = true;
                    AlertDialog.Builder alertDlg = new AlertDialog.Builder(context);
                    alertDlg.setIcon(android.R.drawable.ic_dialog_alert);
                    alertDlg.setMessage(context.getString(R.string.naveroauthlogin_string_network_state_not_available));
                    alertDlg.setPositiveButton(context.getString(R.string.retry), new RetryClickListener(context, callback));
                    alertDlg.setNegativeButton(android.R.string.cancel, new CancelClickListener(context, callback));
                    alertDlg.setOnCancelListener(new DialogCancelListener(context, callback));
                    try {
                        alertDlg.show();
                    } catch (Exception e) { dialogShown = false; e.printStackTrace(); }
                }
            }

            // Offline always returns false, whether a toast, a dialog or nothing was shown.
            return false;
        }

        return true;
    }

    public static String getNetworkType(Context context) {
        // Mobile is tested first. With both mobile and wifi connected the result is "cell"; with
        // neither, including when offline, it stays "other".
        String networkType = "other";
        if (isNetworkTypeConnected(context, ConnectivityManager.TYPE_MOBILE)) {
            networkType = "cell";
        } else if (isNetworkTypeConnected(context, ConnectivityManager.TYPE_WIFI)) {
            networkType = "wifi";
        }
        return networkType;
    }

    public static boolean isNetworkTypeConnected(Context context, int type) {
        boolean isConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                Network[] networks = connectivityManager.getAllNetworks();
                NetworkInfo networkInfo;
                for (Network network : networks) {
                    networkInfo = connectivityManager.getNetworkInfo(network);
                    if (networkInfo != null) {
                        // Matches only a connected network of the requested type; the loop stops
                        // at the first match.
                        if (type == networkInfo.getType() && networkInfo.isConnected()) {
                            isConnected = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception leaves the result false.
            e.printStackTrace();
        }
        return isConnected;
    }

}
