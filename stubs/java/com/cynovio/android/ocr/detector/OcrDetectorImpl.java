package com.cynovio.android.ocr.detector;

import app.detection.CardDetector;

// Stand-in for the CynoVio OCR SDK's native card detector (libocr_detector): the engine is not served here, so
// nothing is loaded and no frame holds a card.
public class OcrDetectorImpl implements CardDetector {
    public static boolean nativeDetect0(long handle) {
        return false;
    }
}
