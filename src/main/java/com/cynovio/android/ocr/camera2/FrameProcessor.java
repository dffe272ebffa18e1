package com.cynovio.android.ocr.camera2;

import app.buffer.BufferSet;

import camera.BottomSheetSelectorWrapper;

import frame.FrameData;

/**
 * processFrame may throw any exception, so callers must catch Exception.
 */
public interface FrameProcessor {
    void processFrame(BufferSet input, BottomSheetSelectorWrapper output, FrameData previewFrame) throws Exception;
    void stop();
}
