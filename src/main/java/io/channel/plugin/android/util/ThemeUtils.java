/*
 * Decides whether the UI should be drawn dark, mapping DARK and LIGHT directly and resolving
 * SYSTEM from the device's night-mode configuration.
 */
package io.channel.plugin.android.util;

import android.content.Context;

import io.channel.plugin.android.open.model.Appearance;
import io.channel.plugin.android.store.AppearanceStore;

import kotlin.NoWhenBranchMatchedException;

public final class ThemeUtils {
    public static final boolean isSystemDarkTheme(Context context) {
        // Masks uiMode with UI_MODE_NIGHT_MASK (48) and compares with UI_MODE_NIGHT_YES (32).
        return (context.getResources().getConfiguration().uiMode & 48) == 32;
    }

    public static final boolean isShownInDarkTheme(Context context) {
        // Uses the stored appearance, which falls back to LIGHT, so an unset store gives false.
        Appearance currentAppearance = AppearanceStore.Companion.getCurrentAppearance();

        switch (currentAppearance) {
            case DARK:
                return true;
            case LIGHT:
                return false;
            case SYSTEM:
                return isSystemDarkTheme(context);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same mapping for a caller-given appearance; a null argument throws NullPointerException at
     * the switch.
     */
    public static final boolean isShownInDarkTheme(Context context, Appearance appearance) {
        switch (appearance) {
            case DARK:
                return true;
            case LIGHT:
                return false;
            case SYSTEM:
                return isSystemDarkTheme(context);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
