/*
 * Listener that injects a CardScanActivityBase the first time its context becomes available, using
 * the activity's component and its shared injected flag.
 */
package app.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.home.myinfo.settings.payment.CardScanActivity;

public class CardScanInjectListener implements OnContextAvailableListener {

    /**
     * Held as the base type; the injector call casts it to CardScanActivity, so any other subclass
     * throws ClassCastException.
     */
    public final CardScanActivityBase activity;

    public CardScanInjectListener(CardScanActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Flag set first, so repeated context callbacks do not inject a second time.
            activity.injected = true;
            ((CardScanCallback) activity.generatedComponent()).injectCardScanActivity((CardScanActivity) activity);
        }
    }
}
