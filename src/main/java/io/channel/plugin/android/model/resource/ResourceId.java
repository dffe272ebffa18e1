/*
 * Abstract holder for one int resource id, read through getResId.
 */
package io.channel.plugin.android.model.resource;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ResourceId {

    private final int resId;

    private ResourceId(int resId) {
        this.resId = resId;
    }

    public final int getResId() {
        return this.resId;
    }

    /**
     * Takes a marker that it ignores and forwards to the private constructor, so subclasses pass
     * null.
     */
    public ResourceId(int resId, DefaultConstructorMarker defConstructorMarker) {
        this(resId);
    }
}
