/*
 * Converts a drawable to a Bitmap. Bitmap drawables hand back their existing bitmap, vector
 * drawables are rendered at intrinsic size into a new ARGB_8888 bitmap, and any other type throws
 * IllegalArgumentException.
 */
package snowfall;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableUtils {
    @SuppressLint({"NewApi"})
    public static final Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        } else if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            // The intrinsic size must be positive, because createBitmap rejects a zero or negative
            // width or height.
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds are set to the full canvas so the vector fills the bitmap; this also changes
            // the drawable's own bounds.
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        } else {
            throw new IllegalArgumentException("Unsupported drawable type");
        }
        return bitmap;
    }
}
