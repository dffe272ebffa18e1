/*
 * Response type with a ProjectContentsBody body and one extra needWrite flag.
 */
package com.rennovik.app.core.network.models;

public final class ProjectContentsResponse extends BaseResponse<ProjectContentsBody> {
    public static final int $stable = 8;

    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean needWrite;

    public final boolean getNeedWrite() {
        return this.needWrite;
    }

    public final void setNeedWrite(boolean z) {
        this.needWrite = z;
    }
}
