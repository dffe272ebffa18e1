/*
 * Body whose result is one ProjectContentsElement; it stays null until set.
 */
package com.rennovik.app.core.network.models;

public final class ProjectContentsBody extends BaseElement {
    public static final int $stable = 8;
    private ProjectContentsElement result;

    public final ProjectContentsElement getResult() {
        return this.result;
    }

    public final void setResult(ProjectContentsElement projectContentsElement) {
        this.result = projectContentsElement;
    }
}
