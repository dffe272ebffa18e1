/*
 * Body wrapping a single MyProjectResult in a nullable result field with a plain getter and
 * setter.
 */
package com.rennovik.app.core.network.models;

public final class MyProjectBody extends BaseElement {
    public static final int $stable = 8;

    private MyProjectResult result;

    public final MyProjectResult getResult() {
        return this.result;
    }

    public final void setResult(MyProjectResult myProjectResult) {
        this.result = myProjectResult;
    }
}
