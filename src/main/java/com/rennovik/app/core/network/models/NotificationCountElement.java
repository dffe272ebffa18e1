/*
 * Holds two counters of new items, one for activity and one for projects. Both are primitive ints,
 * so counters that were never set read as 0 rather than null.
 */
package com.rennovik.app.core.network.models;

public final class NotificationCountElement {
    public static final int $stable = 8;

    private int activityNewCount;

    private int projectNewCount;

    public final int getActivityNewCount() {
        return this.activityNewCount;
    }

    public final int getProjectNewCount() {
        return this.projectNewCount;
    }

    public final void setActivityNewCount(int activityNewCount) {
        this.activityNewCount = activityNewCount;
    }

    public final void setProjectNewCount(int projectNewCount) {
        this.projectNewCount = projectNewCount;
    }
}
