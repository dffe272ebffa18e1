/*
 * Starts the camera preview on a surface holder, turning CameraAccessException into IOException,
 * with a blocking wrapper for callers outside coroutines.
 */
package com.cynovio.android.ocr.camera2

import android.hardware.camera2.CameraAccessException
import android.view.SurfaceHolder
import kotlinx.coroutines.runBlocking
import app.camera.CameraController
import java.io.IOException

@Throws(IOException::class)
internal suspend fun CameraController.startCamera(holder: SurfaceHolder) {
    try {
        startPreview(holder)
    } catch (ex: CameraAccessException) {
        throw IOException("Failed to open camera.", ex)
    }
}

/**
 * Blocks the calling thread until startPreview returns or throws.
 */
@Throws(IOException::class)
fun CameraController.startCameraBlocking(holder: SurfaceHolder) = runBlocking { startCamera(holder) }
