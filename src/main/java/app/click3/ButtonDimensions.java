/*
 * Converts defaultValue from dp to pixels using the given button's context and returns the rounded
 * pixel count from the dpToPx extension.
 */
package app.click3;

import android.content.Context;

import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.core.extensions.ContextExtensionsKt;

/**
 * [TBButton Extension]
 * Dimension Converter
 */
public final class ButtonDimensions {
    public static int convertDimension(TBButton button, String message, float defaultValue) {
        Context context = button.getContext();
        return ContextExtensionsKt.dpToPx(context, defaultValue);
    }
}
