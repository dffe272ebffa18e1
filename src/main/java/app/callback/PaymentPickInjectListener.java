/*
 * Listener that injects a PaymentPickActivityBase once, when its context first becomes available,
 * via the activity's component and injected flag.
 */
package app.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.home.myinfo.settings.payment.PaymentPickActivity;

public class PaymentPickInjectListener implements OnContextAvailableListener {

    /**
     * Typed as the base and cast to PaymentPickActivity at injection; any other subclass throws
     * ClassCastException.
     */
    public final PaymentPickActivityBase activity;

    public PaymentPickInjectListener(PaymentPickActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Flag set before the injector call, so repeated callbacks are ignored.
            activity.injected = true;
            ((PaymentPickCallback) activity.generatedComponent()).injectPaymentPickActivity((PaymentPickActivity) activity);
        }
    }
}
