/*
 * Injection entry point that a component exposes for PaymentActivity.
 */
package app.callback;

import com.rennovik.app.home.myinfo.settings.payment.PaymentActivity;

public interface PaymentActivityComponent {

    void injectPaymentActivity(PaymentActivity paymentActivity);
}
