/*
 * Listener that injects a PaymentAddAccountActivityBase once, the first time its context is
 * available, through the activity's component and its injected flag.
 */
package app.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.app.home.myinfo.settings.payment.PaymentAddAccountActivity;

public class PaymentAddAccountInjectListener implements OnContextAvailableListener {

    /**
     * Kept as the base type and cast to PaymentAddAccountActivity at injection time; a different
     * subclass would raise ClassCastException.
     */
    public final PaymentAddAccountActivityBase activity;

    public PaymentAddAccountInjectListener(PaymentAddAccountActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Flag set before injecting, so a repeated context callback is a no-op.
            activity.injected = true;
            ((PaymentAddAccountActivityCallback) activity.generatedComponent()).injectPaymentAddAccountActivity((PaymentAddAccountActivity) activity);
        }
    }
}
