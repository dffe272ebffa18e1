package io.channel.plugin.android.model.resource;

import android.support.v4.media.c_2;

/**
 * Marks the int as a drawable resource id. toString prints it as DrawableResourceId(id).
 */
public final class DrawableResourceId extends ResourceId {

    public DrawableResourceId(final int resId) {
        super(resId, null);
    }

    @Override()
    public String toString() {
        Appendable append = c_2.a("DrawableResourceId(")
                .append(getResId())
                .append(')');

        return append.toString();
    }
}
