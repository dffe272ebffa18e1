/*
 * Response body carrying one AppVersionElement result, plus the error fields inherited from
 * BaseElement.
 */
package com.rennovik.app.core.network.models;

public final class AppVersionBody extends BaseElement {
    private AppVersionElement result;
    public final AppVersionElement getResult() {
        return result;
    }
    public final void setResult(AppVersionElement element) {
        result = element;
    }
}
