/*
 * Bridges capture-session configuration into a suspended coroutine. onConfigured resumes with the
 * ready session, and onConfigureFailed closes the session and resumes with a
 * CameraAccessException.
 */
package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    public final CancellableContinuation<CameraCaptureSession> continuation;

    public CaptureSessionCallback(CancellableContinuation<? super CameraCaptureSession> continuation) {
        this.continuation = (CancellableContinuation<CameraCaptureSession>) continuation;
    }

    @Override
    public void onConfigured(CameraCaptureSession cameraCaptureSession) {
        this.continuation.resumeWith(cameraCaptureSession);
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        cameraCaptureSession.close();
        // The session is closed before the coroutine resumes, and the failure carries reason code
        // 3 with the given message.
        this.continuation.resumeWith(ResultKt.createFailure(new CameraAccessException(3, "Failed to create capture session.")));
    }
}
