/*
 * Body whose result is one SimpleElement, holding a state and a message.
 */
package com.rennovik.app.core.network.models;

public final class SimpleBody extends BaseElement {
    public static final int $stable = 8;
    private SimpleElement result;

    public final SimpleElement getResult() {
        return this.result;
    }

    public final void setResult(SimpleElement simpleElement) {
        this.result = simpleElement;
    }
}
