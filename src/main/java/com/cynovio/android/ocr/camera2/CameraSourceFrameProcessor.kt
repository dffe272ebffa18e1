/*
 * Replaces the processor in sizeSelector and in the focus controller, stopping each previous one
 * first, all under stateMutex.
 */
package com.cynovio.android.ocr.camera2

import app.camera.CameraController
import kotlinx.coroutines.sync.withLock

internal suspend fun CameraController.setPreviewFrameProcessor(processor: FrameProcessor?) {
    stateMutex.withLock {
        sizeSelector?.stop()
        // A null processor just clears both slots.
        sizeSelector = processor

        focusController?.let { autoFocusController ->
            autoFocusController.processor?.stop()
            autoFocusController.processor = processor
        }
    }
}
