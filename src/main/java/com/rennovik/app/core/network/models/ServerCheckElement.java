/*
 * Holds a start time, an end time and a message for a server check window. The start and end
 * strings are read as ISO date-times by checkServer in ServerCheckElementKt. The setters store
 * values without any checks.
 */
package com.rennovik.app.core.network.models;

public final class ServerCheckElement {
    public static final int $stable = 8;
    private String endTime;

    private String message;

    private String startTime;

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final void setEndTime(String str) {
        this.endTime = str;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setStartTime(String str) {
        this.startTime = str;
    }
}
