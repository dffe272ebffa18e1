/*
 * Single-method contract for injecting dependencies into a PaymentPickActivity.
 */
package app.callback;

import com.rennovik.app.home.myinfo.settings.payment.PaymentPickActivity;

public interface PaymentPickCallback
{
    void injectPaymentPickActivity(PaymentPickActivity paymentPickActivity);
}
