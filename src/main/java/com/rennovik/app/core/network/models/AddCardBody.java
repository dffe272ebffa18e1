/*
 * Response body holding a PaymentItem result and BaseElement's error fields; it has the same shape
 * as AccountAddBody.
 */
package com.rennovik.app.core.network.models;

public final class AddCardBody extends BaseElement {
    private PaymentItem result;

    public final PaymentItem getResult() {
        return this.result;
    }

    public final void setResult(PaymentItem paymentItem) {
        this.result = paymentItem;
    }
}
