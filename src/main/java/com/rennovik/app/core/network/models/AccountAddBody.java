/*
 * Response body holding one PaymentItem result, plus the error flag, code and message inherited
 * from BaseElement.
 */
package com.rennovik.app.core.network.models;

public final class AccountAddBody extends BaseElement {
    private PaymentItem result;

    public final PaymentItem getResult() {
        return this.result;
    }

    public final void setResult(PaymentItem paymentItem) {
        this.result = paymentItem;
    }
}
