/*
 * Body wrapping a single NotificationCountElement in a nullable result field with a plain getter
 * and setter.
 */
package com.rennovik.app.core.network.models;

public final class NotificationCountBody extends BaseElement {
    public static final int $stable = 8;

    private NotificationCountElement result;

    public final NotificationCountElement getResult() {
        return this.result;
    }

    public final void setResult(NotificationCountElement notificationCountElement) {
        this.result = notificationCountElement;
    }
}
