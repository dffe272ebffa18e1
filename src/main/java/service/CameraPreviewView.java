/*
 * Declares what a recognizer needs from its preview view: the overlay, the scan guide and the scan
 * rectangle, starting the camera, setting the orientation, and stopping or releasing.
 */
package service;

import android.graphics.Rect;
import android.view.View;

import app.camera.CameraController;

import com.cynovio.android.ocr.camera2.GraphicOverlay;

import java.io.IOException;

/**
 * The view a recognizer shows its camera preview in.
 */
public interface CameraPreviewView {
    GraphicOverlay requireGraphicOverlay();

    View requireScanGuideView();

    /**
     * Starting can fail with an IOException, which reaches the caller.
     */
    void startCamera(CameraController cameraController) throws IOException;

    Rect requireImageScanRect();

    void release();

    void setScanOrientation(int orientation);

    void stop();
}
