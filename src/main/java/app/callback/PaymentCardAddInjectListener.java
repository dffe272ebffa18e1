/*
 * Listener that injects a PaymentCardAddActivityBase once, when its context first becomes
 * available, using the activity's component and injected flag.
 */
package app.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.home.myinfo.settings.payment.PaymentCardAddActivity;

public class PaymentCardAddInjectListener implements OnContextAvailableListener {

    /**
     * Stored as the base type and cast to PaymentCardAddActivity when injecting, so other
     * subclasses throw ClassCastException.
     */
    public final PaymentCardAddActivityBase activity;

    public PaymentCardAddInjectListener(PaymentCardAddActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Flag set ahead of the call, so later context callbacks skip injection.
            activity.injected = true;
            ((PaymentCardAddCallback) activity.generatedComponent()).injectPaymentCardAddActivity((PaymentCardAddActivity) activity);
        }
    }
}
