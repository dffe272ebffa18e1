/*
 * Holds one pledged project's notification setting: a numeric id, the project name, and whether
 * email is muted.
 */
package com.rennovik.app.core.network.models;

import kotlin.jvm.internal.Intrinsics;

public final class PledgeNotificationElement {
    public static final int $stable = 8;

    private long id;

    private boolean isEmailMuted;

    /**
     * Starts as an empty string, and the setter rejects null, so code in this class never leaves
     * projectName null.
     */
    private String projectName = "";

    public final long getId() {
        return this.id;
    }

    public final String getProjectName() {
        return this.projectName;
    }

    public final boolean isEmailMuted() {
        return this.isEmailMuted;
    }

    public final void setEmailMuted(boolean isEmailMuted) {
        this.isEmailMuted = isEmailMuted;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setProjectName(String projectName) {
        Intrinsics.checkNotNullParameter(projectName, "<set-?>");
        this.projectName = projectName;
    }
}
