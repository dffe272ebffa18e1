/*
 * Body whose result is one ProjectCommunityCountElement; it is null until setResult is called.
 */
package com.rennovik.app.core.network.models;

public final class ProjectCommunityCountBody extends BaseElement {
    public static final int $stable = 8;
    private ProjectCommunityCountElement result;

    public final ProjectCommunityCountElement getResult() {
        return this.result;
    }

    public final void setResult(ProjectCommunityCountElement projectCommunityCountElement) {
        this.result = projectCommunityCountElement;
    }
}
