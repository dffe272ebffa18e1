/*
 * Response body whose result is a BackingResultElement, which is a page of BackingElement entries,
 * plus BaseElement's error fields.
 */
package com.rennovik.app.core.network.models;

public final class BackingBodyElement extends BaseElement {
    private BackingResultElement result;

    public final BackingResultElement getResult() {
        return this.result;
    }

    public final void setResult(BackingResultElement backingResultElement) {
        this.result = backingResultElement;
    }
}
