/*
 * Static helpers that derive colors and visibility checks from a Channel's color and brightness.
 * The channel color becomes an ARGB spec. The brightness picks a dark or light semantic text
 * color. Together with a dark-mode flag, the brightness also decides whether a background or an
 * icon in the channel color would blend in.
 */
package io.channel.plugin.android.model.api;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.model.color.ColorSpec;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelKt {

    /**
     * Background thresholds lie nearer the extremes than the icon ones, so fewer channels are
     * flagged for backgrounds. Example: brightness 0.2 in dark mode gives 0.2 < 0.17 false for the
     * background but 0.2 < 0.38 true for the icon.
     */
    private static final double BACKGROUND_DARK_THRESHOLD = 0.17;
    private static final double BACKGROUND_BRIGHT_THRESHOLD = 0.975;
    private static final double ICON_DARK_THRESHOLD = 0.38;
    private static final double ICON_BRIGHT_THRESHOLD = 0.735;
    private static final double TEXT_COLOR_BRIGHTNESS_THRESHOLD = 0.64;

    public static final ColorSpec.Argb getChannelColorSpec(final Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "<this>");

        return new ColorSpec.Argb(channel.getColor());
    }

    public static final ColorSpec getTextColorSpec(final Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "<this>");

        int ch_bgtxt_absolute_black_dark;
        // The comparison is strict, so brightness exactly 0.64 gets the white resource. Brightness
        // 0.7 gets the black one.
        boolean isColorBright = channel.getBrightness() > TEXT_COLOR_BRIGHTNESS_THRESHOLD;

        switch (isColorBright ? 1 : 0) {
            case 1:
                ch_bgtxt_absolute_black_dark = R.color.ch_bgtxt_absolute_black_dark;
                break;
            case 0:
                ch_bgtxt_absolute_black_dark = R.color.ch_bgtxt_absolute_white_dark;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return new ColorSpec.Semantic(ch_bgtxt_absolute_black_dark);
    }

    /**
     * In dark mode a dark channel counts as hard to see; in light mode a bright one does.
     */
    public static final boolean isBackgroundHardToSee(final Channel channel, final boolean isDarkMode) {
        Intrinsics.checkNotNullParameter(channel, "<this>");

        double brightness = channel.getBrightness();
        if (isDarkMode) {
            return brightness < BACKGROUND_DARK_THRESHOLD;
        } else {
            return brightness > BACKGROUND_BRIGHT_THRESHOLD;
        }
    }

    public static final boolean isIconHardToSee(final Channel channel, final boolean isDarkMode) {
        Intrinsics.checkNotNullParameter(channel, "<this>");

        double brightness = channel.getBrightness();
        if (isDarkMode) {
            return brightness < ICON_DARK_THRESHOLD;
        } else {
            return brightness > ICON_BRIGHT_THRESHOLD;
        }
    }
}
