/*
 * Body whose result is one MessageElement; it is null until set.
 */
package com.rennovik.app.core.network.models;

public final class ProjectMessageThreadBody extends BaseElement {
    public static final int $stable = 8;
    private MessageElement result;

    public final MessageElement getResult() {
        return this.result;
    }

    public final void setResult(MessageElement messageElement) {
        this.result = messageElement;
    }
}
