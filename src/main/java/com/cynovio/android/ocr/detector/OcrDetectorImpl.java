package com.cynovio.android.ocr.detector;

import ocr.OcrDetector;

/**
 * The library loads when this class initializes. Calling any native method in it before that
 * throws UnsatisfiedLinkError.
 */
public class OcrDetectorImpl implements OcrDetector {
    static {
        System.loadLibrary("ocr_detector");
    }

    public static native boolean nativeDetect0(long handle);
}
