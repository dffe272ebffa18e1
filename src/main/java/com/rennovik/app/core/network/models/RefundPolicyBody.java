/*
 * Body whose result is one RefundPolicyElement, which holds two text fields; it is null until set.
 */
package com.rennovik.app.core.network.models;

public final class RefundPolicyBody extends BaseElement {
    public static final int $stable = 8;
    private RefundPolicyElement result;

    public final RefundPolicyElement getResult() {
        return this.result;
    }

    public final void setResult(RefundPolicyElement refundPolicyElement) {
        this.result = refundPolicyElement;
    }
}
