/*
 * Listener that injects a PaymentActivityBase the first time its context is available, through the
 * activity's component and its injected flag.
 */
package app.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.home.myinfo.settings.payment.PaymentActivity;

public class PaymentInjectListener implements OnContextAvailableListener {

    /**
     * Held as the base type and cast to PaymentActivity for injection; another subclass would fail
     * with ClassCastException.
     */
    public final PaymentActivityBase activity;

    public PaymentInjectListener(PaymentActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Set before injecting, so later context callbacks do nothing.
            activity.injected = true;
            ((PaymentActivityComponent) activity.generatedComponent()).injectPaymentActivity((PaymentActivity) activity);
        }
    }
}
