/*
 * List result typed for ProjectContentsElement that adds its own projects list.
 */
package com.rennovik.app.core.network.models;

import java.util.ArrayList;

public final class ProjectListResult extends BaseListResultElement<ProjectContentsElement> {
    public static final int $stable = 8;

    /**
     * A separate list declared here; this class never copies between it and anything the base type
     * holds.
     */
    private ArrayList<ProjectContentsElement> projects;

    public final ArrayList<ProjectContentsElement> getProjects() {
        return this.projects;
    }

    public final void setProjects(ArrayList<ProjectContentsElement> arrayList) {
        this.projects = arrayList;
    }
}
