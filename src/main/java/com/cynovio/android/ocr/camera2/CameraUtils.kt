/*
 * Camera2 lookup helpers, exposed to Java as CameraUtils: fetching the CameraManager from the
 * application context and finding a camera ID by lens facing.
 */
@file:JvmName("CameraUtils")

package com.cynovio.android.ocr.camera2

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

internal fun Context.getCameraManager(): CameraManager {
    return applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
}

@Throws(CameraAccessException::class)
internal fun CameraManager.findCameraIdByFacing(facing: Int): String {
    // Returns the first ID, in cameraIdList order, that is backward compatible and faces the
    // requested way.
    for (cid in cameraIdList) {
        val characteristics = getCameraCharacteristics(cid)
        val capabilities =
            characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
        // A missing capabilities array counts as not backward compatible.
        val backwardCompatible = capabilities?.contains(
            CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE
        ) == true
        if (backwardCompatible) {
            val cameraDirection = characteristics.get(CameraCharacteristics.LENS_FACING)
            if (cameraDirection == facing) {
                return cid
            }
        }
    }

    // Reached when no camera matches, including when the camera list is empty.
    throw CameraAccessException(CameraAccessException.CAMERA_ERROR, "No camera available.")
}
