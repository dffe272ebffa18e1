/*
 * Single-method contract for injecting dependencies into a PaymentCardAddActivity.
 */
package app.callback;

import com.rennovik.app.home.myinfo.settings.payment.PaymentCardAddActivity;

public interface PaymentCardAddCallback
{
    void injectPaymentCardAddActivity(PaymentCardAddActivity paymentCardAddActivity);
}
