/*
 * DatePicker whose context is wrapped in a theme chosen by ChDatePickerKt.getDatePickerStyle, a
 * dark or light style depending on ThemeUtils, before the platform picker builds its views.
 */
package io.channel.plugin.android.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.DatePicker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * DatePicker class to use channel resources
 *
 */

public final class ChDatePicker extends DatePicker implements ChannelThemedView {

    public ChDatePicker(@NotNull Context context) {
        // Defaults to the platform datePickerStyle attribute, so the wrapped theme's value for it
        // sets the look.
        this(context, null, android.R.attr.datePickerStyle);
    }

    public ChDatePicker(@NotNull Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.datePickerStyle);
    }

    public ChDatePicker(
            @NotNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        // The wrapping has to happen inside the super call because the platform picker builds its
        // layout in its constructor.
        super(
                new ContextThemeWrapper(
                        context,
                        ChDatePickerKt.getDatePickerStyle(context)
                ),
                attrs,
                defStyleAttr
        );
    }
}
