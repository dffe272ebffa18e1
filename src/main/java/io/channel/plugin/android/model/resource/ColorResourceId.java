/*
 * Wraps a color resource id as its own type and resolves it to a color int through ResUtils for a
 * given Context. toString prints it as ColorResourceId(id).
 */
package io.channel.plugin.android.model.resource;

import android.content.Context;

import com.dordavel.channel.plugin.android.util.ResUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ColorResourceId extends ResourceId {

    public ColorResourceId(final int resId) {
        // The null marker selects ResourceId's public constructor, which forwards to its private
        // one.
        super(resId, null);
    }

    public final int getColorInt(
            final Context context
    ) {
        Intrinsics.checkNotNullParameter(context, "context");

        return ResUtils.getColor(context, getResId());
    }

    @Override()
    public String toString() {
        Appendable append = new StringBuilder("ColorResourceId(")
                .append(getResId())
                .append(')');

        return append.toString();
    }
}
