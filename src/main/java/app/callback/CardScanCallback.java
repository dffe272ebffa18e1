/*
 * Single-method contract for injecting dependencies into a CardScanActivity.
 */
package app.callback;

import com.rennovik.app.home.myinfo.settings.payment.CardScanActivity;

public interface CardScanCallback
{
    void injectCardScanActivity(CardScanActivity cardScanActivity);
}
