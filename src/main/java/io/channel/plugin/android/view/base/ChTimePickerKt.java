/*
 * Chooses the TimePicker theme resource: TimePickerStyleDark when ThemeUtils reports dark theme
 * for the context, otherwise TimePickerStyle.
 */
package io.channel.plugin.android.view.base;

import android.content.Context;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.util.ThemeUtils;

import kotlin.NoWhenBranchMatchedException;

public final class ChTimePickerKt {

    static final int getTimePickerStyle(Context context) {
        boolean isShownInDarkTheme = ThemeUtils.isShownInDarkTheme(context);

        // Both boolean values are covered, so one of the first two branches always returns.
        if (isShownInDarkTheme) {
            return R.style.TimePickerStyleDark;
        } else if (!isShownInDarkTheme) {
            return R.style.TimePickerStyle;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
