/*
 * Declares native copies from an image handle into a Bitmap and from a Bitmap into an image
 * handle.
 */
package com.cynovio.android.ocr.detector;

import android.graphics.Bitmap;

public class ImageUtils {
    public static native void nativeImageToBitmap(long src, Bitmap dst);

    public static native void nativeBitmapToImage(Bitmap src, long dst);
}
