/*
 * Body with a boxed Boolean result, so null (not set) differs from false.
 */
package com.rennovik.app.core.network.models;

public final class SimpleBooleanBody extends BaseElement {
    public static final int $stable = 8;
    private Boolean result;

    public final Boolean getResult() {
        return this.result;
    }

    public final void setResult(Boolean bool) {
        this.result = bool;
    }
}
