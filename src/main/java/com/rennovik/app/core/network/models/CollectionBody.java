/*
 * Holds a single CollectionElement as the result of a BaseElement body. It is null until setResult
 * is called.
 */
package com.rennovik.app.core.network.models;

public final class CollectionBody extends BaseElement {
    public static final int $stable = 8;
    private CollectionElement result;

    public final CollectionElement getResult() {
        return this.result;
    }

    public final void setResult(CollectionElement collectionElement) {
        this.result = collectionElement;
    }
}
