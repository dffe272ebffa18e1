/*
 * Receives camera frame buffers with their info and state, and can be stopped.
 */
package com.cynovio.android.ocr.camera2;

import app.buffer.BufferSet;

import app.camera.FrameInfo;
import app.state.FrameState;

public interface FrameProcessor {
    void processFrame(BufferSet input, FrameInfo frameInfo, FrameState frameState) throws Exception;
    void stop();
}
