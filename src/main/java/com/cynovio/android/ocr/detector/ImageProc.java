/*
 * Declares one native call that rotates the image at src into dst by the given rotation value.
 */
package com.cynovio.android.ocr.detector;

public class ImageProc {
    public static native void nativeRotate(long src, long dst, int rotation);
}
