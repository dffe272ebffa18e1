/*
 * Carries one rejected field from a profile change: the field name, the value that was refused and
 * its default message.
 */
package com.rennovik.app.core.network.models;

public final class ChangeProfileErrResult {
    public static final int $stable = 8;
    /**
     * All three strings start null and change only through the setters below, which store any
     * value, null included, without checks.
     */
    private String defaultMessage;
    private String field;
    private String rejectedValue;

    public final String getDefaultMessage() {
        return this.defaultMessage;
    }

    public final String getField() {
        return this.field;
    }

    public final String getRejectedValue() {
        return this.rejectedValue;
    }

    public final void setDefaultMessage(String str) {
        this.defaultMessage = str;
    }

    public final void setField(String str) {
        this.field = str;
    }

    public final void setRejectedValue(String str) {
        this.rejectedValue = str;
    }
}
