/*
 * Sets a text view's compound drawables, resolving the start one from a resource id, and spaces
 * them from the text by a padding given in dp and converted to pixels.
 */
package app.project;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.rennovik.app.core.extensions.ContextExtensionsKt;

public final class TextDrawableUtils {

    public static void applyDrawables(TextView textView,
                               int startDrawableRes,
                               Drawable top,
                               Drawable end,
                               Drawable bottom,
                               String pxContext,
                               float padding) {
        // AppCompatResources also resolves vector drawables on older platform versions.
        Drawable startDrawable = AppCompatResources.getDrawable(textView.getContext(), startDrawableRes);
        textView.setCompoundDrawablesWithIntrinsicBounds(startDrawable, top, end, bottom);
        int dp = ContextExtensionsKt.dpToPx(textView.getContext(), padding);
        textView.setCompoundDrawablePadding(dp);
    }

}
