/*
 * Single-method contract for injecting dependencies into a PaymentFragment.
 */
package app.callback;

import com.rennovik.app.home.myinfo.settings.payment.PaymentFragment;

public interface PaymentFragmentCallback
{
    void injectPaymentFragment(PaymentFragment paymentFragment);
}
