/*
 * View helpers that set click listeners debounced by 1000 ms, and that set formatted text on a
 * TextView while hiding the view when there is no text.
 */
package app.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.deeplink.TextFormatKt;

public final class ViewExtensionsKt2 {

    public static final void setOnSingleClickListener(@NonNull final View view, @NonNull View.OnClickListener onSingleClick) {
        ViewClickKt.setDebouncedClickListener(view, onSingleClick);
    }

    public static final void setTextOrHide(@NonNull final TextView view, @Nullable final String text) {
        view.setText(text != null ? TextFormatKt.toSpannedText(text) : null);
        // Example: null clears the text and hides the view; "" sets empty formatted text and hides
        // the view; "Hi" shows it.
        if ((text == null || ((CharSequence) text).length() == 0)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
