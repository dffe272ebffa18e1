/*
 * Holds an EarlyBirdResult page as the result of a BaseElement body. It is null until setResult is
 * called.
 */
package com.rennovik.app.core.network.models;

public final class EarlyBirdBody extends BaseElement {
    public static final int $stable = 8;
    private EarlyBirdResult result;

    public final EarlyBirdResult getResult() {
        return this.result;
    }

    public final void setResult(EarlyBirdResult earlyBirdResult) {
        this.result = earlyBirdResult;
    }
}
