/*
 * Response for a single changed notification setting. Its body is the nested NotificationBody,
 * which is a different type from the top-level class of that name. That body's result is one
 * NotificationSettingElement. Both fields are nullable and are set without checks.
 */
package com.rennovik.app.core.network.models;

public final class NotificationSettingModifyResponse {
    public static final int $stable = 8;

    private NotificationBody body;

    public static final class NotificationBody extends BaseElement {
        public static final int $stable = 8;

        private NotificationSettingElement result;

        public final NotificationSettingElement getResult() {
            return this.result;
        }

        public final void setResult(NotificationSettingElement notificationSettingElement) {
            this.result = notificationSettingElement;
        }
    }

    public final NotificationBody getBody() {
        return this.body;
    }

    public final void setBody(NotificationBody notificationBody) {
        this.body = notificationBody;
    }
}
