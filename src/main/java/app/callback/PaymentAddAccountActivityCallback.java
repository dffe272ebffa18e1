/*
 * Single-method contract for injecting dependencies into a PaymentAddAccountActivity instance.
 */
package app.callback;

import com.rennovik.app.home.myinfo.settings.payment.PaymentAddAccountActivity;

public interface PaymentAddAccountActivityCallback
{
    void injectPaymentAddAccountActivity(PaymentAddAccountActivity paymentAddAccountActivity);
}
