/*
 * Holds a PrivacyDataShareAgreement as the result of a BaseElement body. It stays null until
 * setResult is called.
 */
package com.rennovik.app.core.network.models;

public final class DataBody extends BaseElement {
    public static final int $stable = 8;
    private PrivacyDataShareAgreement result;

    public final PrivacyDataShareAgreement getResult() {
        return this.result;
    }

    public final void setResult(PrivacyDataShareAgreement privacyDataShareAgreement) {
        this.result = privacyDataShareAgreement;
    }
}
