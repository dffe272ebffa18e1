/*
 * Holds a single CreatorElement as the result of a BaseElement body. It is null until setResult is
 * called.
 */
package com.rennovik.app.core.network.models;

public final class CreatorBody extends BaseElement {
    public static final int $stable = 8;
    private CreatorElement result;

    public final CreatorElement getResult() {
        return this.result;
    }

    public final void setResult(CreatorElement creatorElement) {
        this.result = creatorElement;
    }
}
