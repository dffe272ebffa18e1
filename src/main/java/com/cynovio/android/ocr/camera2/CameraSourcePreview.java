package com.cynovio.android.ocr.camera2;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import app.camera.CameraController;

import toast.core.CoreLogger;
import app.core.PreviewSize;

import java.io.IOException;

import scaling.ImageScaler;

/**
 * Camera preview layout.<br/>
 * Resize the surface view with aspect ratio suitable for source size.
 */
@SuppressWarnings("deprecation")
public class CameraSourcePreview extends ViewGroup {

  private static final String LOG_TAG = "CameraSourcePreview";

  public final SurfaceView surfaceView;
  /**
   * Indicates that the camera source can start when the view is ready.
   */
  public boolean canStart;
  /**
   * The camera source for camera preview.
   */
  public CameraController cameraSource;
  /**
   * Indicates that surfaceCreated was called.<br/>
   * if true then we are sure the surface is there.
   */
  public boolean surfaceAvailable;

  public CameraSourcePreview(Context context, AttributeSet attrs) {
    super(context, attrs);

    surfaceView = new SurfaceView(context);
    surfaceView.getHolder().addCallback(new SurfaceCallback());
    addView(surfaceView);
  }

  /**
   * Start the camera source preview on the surface when a camera source is set, starting is allowed
   * and the surface is available.
   *
   * @throws SecurityException settings exception.
   * @throws IOException camera hardware exception in calling open.
   */
  public final void startCameraSource() throws SecurityException, IOException {
    // Starts only when all three conditions hold. canStart is then cleared, so a later
    // surfaceCreated does not restart the preview until canStart is set again.
    if (cameraSource != null && canStart && surfaceAvailable) {
      SurfaceHolder previewSurfaceHolder = surfaceView.getHolder();
      CameraSourceStartKt.startCameraBlocking(cameraSource, previewSurfaceHolder);
      // Lays out again so onLayout picks up the camera's preview size.
      requestLayout();

      canStart = false;
    }
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    // Fallback size used while no camera source is set.
    int previewWidth = 320;
    int previewHeight = 240;
    if (cameraSource != null) {
      PreviewSize size = cameraSource.previewSize;
      previewWidth = size.width;
      previewHeight = size.height;
    }

    // Swap width and height sizes when in portrait, since it will be rotated 90 degrees
    {
      // Example: a 640x480 preview is laid out as 480x640 in portrait.
      boolean portrait = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
      if (portrait) {
        int tmp = previewWidth;
        previewWidth = previewHeight;
        previewHeight = tmp;
      }
    }

    ImageScaler scaler = new ImageScaler(previewWidth, previewHeight, r - l, b - t);

    // Maps the preview corners (0,0) and (previewWidth,previewHeight) through the scaler to get
    // the surface bounds inside this view.
    int left = Math.round(scaler.scaleX(0));
    int top = Math.round(scaler.scaleY(0));
    int right = Math.round(scaler.scaleX(previewWidth));
    int bottom = Math.round(scaler.scaleY(previewHeight));

    surfaceView.layout(left, top, right, bottom);
  }

  public class SurfaceCallback implements SurfaceHolder.Callback {
    @Override
    public void surfaceCreated(SurfaceHolder surface) {
      // Set before starting, because startCameraSource checks it.
      surfaceAvailable = true;
      try {
        startCameraSource();

      } catch (IOException | SecurityException e) {
        CoreLogger.log(Log.ERROR, LOG_TAG, "Could not start camera source.", e);
      }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surface) {
      // Only clears the flag; nothing here stops the preview.
      surfaceAvailable = false;
    }

    @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}
  }

}
