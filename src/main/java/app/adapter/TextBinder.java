/*
 * Formats a string resource with arguments and sets the result on a TextView as spanned text.
 */
package app.adapter;

import android.content.Context;
import android.widget.TextView;

import app.deeplink.TextFormatKt;

public final class TextBinder {
    /**
     * args is passed as the varargs array of getString, so each element becomes one format
     * argument. The formatted string is then converted by toSpannedText before it is set.
     */
    public static void setFormattedText(Context context, int stringRes, Object[] args, TextView textView) {
        String formatted = context.getString(stringRes, args);
        textView.setText(TextFormatKt.toSpannedText(formatted));
    }
}
