/*
 * Loads the ocr_detector native library when the class initializes and declares a native check
 * that takes a handle and returns true or false.
 */
package com.cynovio.android.ocr.detector;

import app.detection.CardDetector;

public class OcrDetectorImpl implements CardDetector {
    static {
        System.loadLibrary("ocr_detector");
    }

    public static native boolean nativeDetect0(long handle);
}
