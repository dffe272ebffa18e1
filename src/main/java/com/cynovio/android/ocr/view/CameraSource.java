/*
 * Contract for a camera preview source: start a preview driven by a camera controller, stop and
 * release it, and expose its graphic overlay, its preview view and the preview's rectangle.
 */
package com.cynovio.android.ocr.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import com.cynovio.android.ocr.camera2.GraphicOverlay;

import java.io.IOException;

import app.camera.CameraController;

public interface CameraSource {

    void startPreview(@NonNull CameraController controller) throws IOException;

    void stop();

    void release();

    @NonNull
    GraphicOverlay getGraphicOverlay();

    @NonNull
    View getPreviewView();

    @NonNull
    Rect getPreviewRect();
}
