/*
 * Response body carrying one AttentionProjectResult as its result, plus the error flag, code and
 * message inherited from BaseElement.
 */
package com.rennovik.app.core.network.models;

public final class AttentionProjectBody extends BaseElement {
    private AttentionProjectResult result;

    public final AttentionProjectResult getResult() {
        return this.result;
    }

    public final void setResult(AttentionProjectResult attentionProjectResult) {
        this.result = attentionProjectResult;
    }
}
