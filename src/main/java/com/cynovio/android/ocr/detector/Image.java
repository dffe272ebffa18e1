/*
 * Wraps a native image held through a long handle, either newly made or cut from a region of
 * another image, and frees it in finalize. The native memory lives until the garbage collector
 * reclaims the object.
 */
package com.cynovio.android.ocr.detector;

import android.graphics.Rect;

public class Image {
    public final long handle;

    public Image() {
        handle = nativeImage0();
    }

    public int getHeight() {
        return nativeGetHeight(handle);
    }

    public int getWidth() {
        return nativeGetWidth(handle);
    }

    @Override
    public void finalize() throws Throwable {
        // Frees the native image; the handle must not be used after this.
        nativeDelete(handle);

        super.finalize();
    }

    public static native long nativeImage0();

    public static native int nativeGetHeight(long handle);

    public static native int nativeGetWidth(long handle);

    public static native void nativeDelete(long handle);

    public Image(Image src, Rect roi) {
        // Passes the rectangle as x, y, width, height: Rect(10, 20, 110, 70) becomes x=10, y=20,
        // width=100, height=50.
        handle = nativeImage3(src.handle, roi.left, roi.top, roi.width(), roi.height());
    }

    public static native long nativeImage3(long src, int x, int y, int width, int height);
}
