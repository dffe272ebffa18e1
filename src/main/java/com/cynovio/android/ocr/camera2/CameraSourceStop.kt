/*
 * Suspending entry point that stops the controller's preview.
 */
package com.cynovio.android.ocr.camera2

import app.camera.CameraController

internal suspend fun CameraController.stopCamera() {
    stopPreview()
}
