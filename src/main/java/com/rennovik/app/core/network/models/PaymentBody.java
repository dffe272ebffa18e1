/*
 * Body whose result is a nullable list of PaymentItem, read and replaced as a whole through a
 * plain getter and setter.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class PaymentBody extends BaseElement {
    public static final int $stable = 8;

    private ArrayList<PaymentItem> result;

    public final ArrayList<PaymentItem> getResult() {
        return this.result;
    }

    public final void setResult(ArrayList<PaymentItem> arrayList) {
        this.result = arrayList;
    }
}
