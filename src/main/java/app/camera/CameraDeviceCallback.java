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
        this.continuation.resumeWith(cameraDevice);
    }

    @Override
    public void onDisconnected(CameraDevice cameraDevice) {
        // Closed on every disconnect, even if onOpened already handed this device to the caller.
        cameraDevice.close();
        // The continuation may already have been resumed by onOpened.
        if (!this.continuation.isActive()) {
            return;
        }
        this.continuation.resumeWith(ResultKt.createFailure(new CameraAccessException(2)));
    }

    @Override
    public void onError(CameraDevice cameraDevice, int i) {
        // Guarded like onDisconnected: an error after the continuation finished only closes the
        // device.
        cameraDevice.close();
        if (!this.continuation.isActive()) {
            return;
        }
        // The callback's error code i becomes the exception reason unchanged.
        this.continuation.resumeWith(ResultKt.createFailure(new CameraAccessException(i)));
    }
}
