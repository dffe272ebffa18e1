/*
 * Replaces a packed color's alpha with a ratio from 0.0 to 1.0 scaled to 0 to 255.
 */
package io.channel.plugin.android.util;

public final class ColorUtils {
    public static final int setAlpha(int i, double d) {
        if ((0.0d <= d && d <= 1.0d) != true) {
            throw new IllegalArgumentException(("alphaRatio must be between 0.0 and 1.0 [input : " + d + "]").toString());
        }
        // The cast truncates: 0.5 gives 127, 1.0 gives 255.
        int alphaComponent = androidx.core.graphics.ColorUtils.setAlphaComponent(i, (int) (255 * d));
        return alphaComponent;
    }
}
