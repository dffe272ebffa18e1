/*
 * Chooses the DatePicker theme resource: DatePickerStyleDark when ThemeUtils reports the context
 * as shown in dark theme, otherwise DatePickerStyle.
 */
package io.channel.plugin.android.view.base;

import android.content.Context;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.util.ThemeUtils;

import kotlin.NoWhenBranchMatchedException;

public final class ChDatePickerKt {

    static final int getDatePickerStyle(Context context) {
        boolean isShownInDarkTheme = ThemeUtils.isShownInDarkTheme(context);

        // A boolean has only two values, so one of the first two branches always returns.
        if (isShownInDarkTheme) {
            return R.style.DatePickerStyleDark;
        } else if (!isShownInDarkTheme) {
            return R.style.DatePickerStyle;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
