/*
 * TabLayout whose selected-tab indicator color is read from the Material tabIndicatorColor
 * attribute at inflation and applied through a ColorSpec overload. That overload converts the spec
 * to a color int with getThemedColor and calls TabLayout's int setter. The int setter is
 * overridden here only to pass the value through.
 */
package io.channel.plugin.android.view.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.google.android.material.tabs.TabLayout;

import io.channel.plugin.android.model.color.ColorSpec;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * TabLayout class to use channel resources
 *
 */

public final class ChTabLayout extends TabLayout implements ChannelThemedView {

    public ChTabLayout(@NotNull Context context) {
        this(context, null, 0);
    }

    public ChTabLayout(@NotNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChTabLayout(
            @NotNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            // Null means the attribute was absent, and TabLayout keeps the indicator color it set
            // up itself.
            ColorSpec colors = getThemedColor(this, attrs, com.google.android.material.R.attr.tabIndicatorColor);
            if (colors != null) {
                // Calls the ColorSpec overload, so getThemedColor resolves the value into a color
                // int.
                this.setSelectedTabIndicatorColor(colors);
            }
        }
    }

    @Override
    public void setSelectedTabIndicatorColor(@ColorInt int color) {
        super.setSelectedTabIndicatorColor(color);
    }

    public final void setSelectedTabIndicatorColor(@NotNull ColorSpec colorSpec) {
        Intrinsics.checkNotNullParameter(colorSpec, "colorSpec");
        super.setSelectedTabIndicatorColor(getThemedColor(this, colorSpec));
    }

}
