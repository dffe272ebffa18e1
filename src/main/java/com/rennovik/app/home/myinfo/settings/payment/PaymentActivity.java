/*
 * Gives the payment screen its layout and leaves the load, restore and listener hooks empty.
 */
package com.rennovik.app.home.myinfo.settings.payment;

import android.os.Bundle;

import com.rennovik.app.R;

import app.callback.PaymentActivityBase;

public final class PaymentActivity extends PaymentActivityBase {
    public PaymentActivity() { super(R.layout.activity_payment); }
    @Override public void loadData() { }
    @Override public void restoreState(Bundle savedState) { }
    @Override public void initListeners() { }
}
