/*
 * Body whose result is a ProjectListResult; it is null until set.
 */
package com.rennovik.app.core.network.models;

public final class ProjectListBody extends BaseElement {
    public static final int $stable = 8;
    private ProjectListResult result;

    public final ProjectListResult getResult() {
        return this.result;
    }

    public final void setResult(ProjectListResult projectListResult) {
        this.result = projectListResult;
    }
}
