/*
 * Bridges camera2's device-open callbacks into a suspended coroutine, resuming the continuation
 * once with the opened CameraDevice or with a CameraAccessException. Each path that does not hand
 * the device to the coroutine closes it. Each handler checks isActive first, because a cancelled
 * or already-resumed continuation must not be resumed again.
 */
package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

public final class CameraDeviceCallback extends CameraDevice.StateCallback {

    public final CancellableContinuation<CameraDevice> continuation;

    public CameraDeviceCallback(CancellableContinuation<? super CameraDevice> continuation) {
        this.continuation = (CancellableContinuation<CameraDevice>) continuation;
    }

    @Override
    public void onOpened(CameraDevice cameraDevice) {
        // If the waiting coroutine was cancelled before the camera opened, nothing will receive
        // the device, so it is closed here instead of being left open.
        if (!this.continuation.isActive()) {
            cameraDevice.close();
            return;
        }
        this.continuation.resumeWith(cameraDevice);
    }

    @Override
    public void onDisconnected(CameraDevice cameraDevice) {
        cameraDevice.close();
        // The continuation may already have been resumed by onOpened.
        if (!this.continuation.isActive()) {
            return;
        }
        // createFailure wraps the exception so the waiting coroutine throws it; reason code 2 is
        // passed as is.
        this.continuation.resumeWith(ResultKt.createFailure(new CameraAccessException(2)));
    }

    @Override
    public void onError(CameraDevice cameraDevice, int i) {
        cameraDevice.close();
        if (!this.continuation.isActive()) {
            return;
        }
        // The callback's error code i is mapped to the matching exception reason.
        this.continuation.resumeWith(ResultKt.createFailure(new CameraAccessException(toAccessReason(i))));
    }

    /**
     * Any code not listed, such as ERROR_CAMERA_DEVICE or ERROR_CAMERA_SERVICE, falls through to
     * CAMERA_ERROR.
     */
    private static int toAccessReason(int error) {
        switch (error) {
            case ERROR_CAMERA_IN_USE:
                return CameraAccessException.CAMERA_IN_USE;
            case ERROR_MAX_CAMERAS_IN_USE:
                return CameraAccessException.MAX_CAMERAS_IN_USE;
            case ERROR_CAMERA_DISABLED:
                return CameraAccessException.CAMERA_DISABLED;
            default:
                return CameraAccessException.CAMERA_ERROR;
        }
    }
}
