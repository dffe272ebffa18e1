/*
 * Body with a primitive boolean result that reads false unless set.
 */
package com.rennovik.app.core.network.models;

public final class ResultBody extends BaseElement {
    public static final int $stable = 0;

    private boolean result;

    public final boolean getResult() {
        return this.result;
    }
}
