/*
 * Holds two strings, refundExchangePolicy and risk, as plain mutable properties. Both are null
 * until set, and neither is checked.
 */
package com.rennovik.app.core.network.models;

public final class RefundPolicyElement {
    public static final int $stable = 8;
    private String refundExchangePolicy;

    private String risk;

    public final String getRefundExchangePolicy() {
        return this.refundExchangePolicy;
    }

    public final String getRisk() {
        return this.risk;
    }

    public final void setRefundExchangePolicy(String str) {
        this.refundExchangePolicy = str;
    }

    public final void setRisk(String str) {
        this.risk = str;
    }
}
