/*
 * Response body carrying one CertifiedAdultElement result, plus the error flag, code and message
 * inherited from BaseElement.
 */
package com.rennovik.app.core.network.models;

public final class CertifiedAdultBody extends BaseElement {
    private CertifiedAdultElement result;
    public final CertifiedAdultElement getResult() {
        return this.result;
    }
    public final void setResult(CertifiedAdultElement element) {
        this.result = element;
    }
}
