package app.session;

import app.camera.CameraController;
import app.core.CameraContext;

import service.CameraPreviewView;

/**
 * State of a recognition session: the open camera, its preview and the torch state.
 */
public class SessionState {
    public final CameraContext cameraContext;
    public CameraController controller;
    public CameraPreviewView previewView;
    public boolean torchEnabled;

    public SessionState(CameraContext cameraContext) {
        this.cameraContext = cameraContext;
    }
}
