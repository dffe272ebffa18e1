/*
 * TimePicker built on a context themed by ChTimePickerKt.getTimePickerStyle, with the platform's
 * input-mode toggle then hidden. The toggle is found by looking up the framework id name
 * toggle_mode at runtime. The suppressed lint warning concerns that name lookup.
 */
package io.channel.plugin.android.view.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TimePicker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * TimePicker class to use channel resources
 *
 */

@SuppressLint("DiscouragedApi")
public final class ChTimePicker extends TimePicker implements ChannelThemedView {

    public ChTimePicker(@NotNull Context context) {
        this(context, null, 0);
    }

    public ChTimePicker(@NotNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChTimePicker(
            @NotNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(
                new ContextThemeWrapper(
                        context,
                        ChTimePickerKt.getTimePickerStyle(context)
                ),
                attrs,
                defStyleAttr
        );

        // getIdentifier returns 0 when no such id exists; that becomes null, so the lookup is
        // skipped.
        Integer toggleId = getResources().getIdentifier("toggle_mode", "id", "android");
        toggleId = toggleId != 0 ? toggleId : null;
        if (toggleId != null) {
            View toggleView = findViewById(toggleId);
            if (toggleView != null) {
                // INVISIBLE hides the toggle but keeps its space, so the layout around it does not
                // shift.
                toggleView.setVisibility(INVISIBLE);
            }
        }
    }
}
