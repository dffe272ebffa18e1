/*
 * Body whose result is a BaseListResultElement of NotificationElement, held in a nullable field
 * with a plain getter and setter.
 */
package com.rennovik.app.core.network.models;

public final class NotificationBody extends BaseElement {
    public static final int $stable = 8;

    private BaseListResultElement<NotificationElement> result;

    public final BaseListResultElement<NotificationElement> getResult() {
        return this.result;
    }

    public final void setResult(BaseListResultElement<NotificationElement> baseListResultElement) {
        this.result = baseListResultElement;
    }
}
