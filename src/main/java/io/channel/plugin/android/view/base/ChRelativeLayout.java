/*
 * RelativeLayout that gives its inflation attributes to overrideBackground after the parent
 * constructor has run. It provides a ColorSpec version of setBackgroundColor, which getThemedColor
 * turns into the int that View expects. The int overload is final and unchanged from the parent.
 */
package io.channel.plugin.android.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;

import io.channel.plugin.android.model.color.ColorSpec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public class ChRelativeLayout extends RelativeLayout implements ChannelThemedView {

    public ChRelativeLayout(@NotNull Context context) {
        this(context, null, 0);
    }

    public ChRelativeLayout(@NotNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChRelativeLayout(
            @NotNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);

        // Called even when attrs is null, as it is for views built in code with the one-argument
        // constructor.
        overrideBackground(this, attrs);
    }

    @Override
    public final void setBackgroundColor(@ColorInt int color) {
        super.setBackgroundColor(color);
    }

    public final void setBackgroundColor(@NotNull ColorSpec colorSpec) {
        Intrinsics.checkNotNullParameter(colorSpec, "colorSpec");
        super.setBackgroundColor(getThemedColor(this, colorSpec));
    }

}
