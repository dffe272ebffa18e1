/*
 * Body whose result is one RecentNoticeItem; it is null until set.
 */
package com.rennovik.app.core.network.models;

public final class RecentNoticeBody extends BaseElement {
    public static final int $stable = 8;
    private RecentNoticeItem result;

    public final RecentNoticeItem getResult() {
        return this.result;
    }

    public final void setResult(RecentNoticeItem recentNoticeItem) {
        this.result = recentNoticeItem;
    }
}
