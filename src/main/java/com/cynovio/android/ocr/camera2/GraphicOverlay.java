package com.cynovio.android.ocr.camera2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import scaling.ImageScaler;

/**
 * A view which renders a series of graphic on top of the scaled preview.
 */
@SuppressWarnings("deprecation")
public class GraphicOverlay extends View {

  public static final int DEFAULT_FLAGS = 0;

  /**
   * Guards the image size, mirroring, scaler and graphics. onDraw walks graphics under this lock,
   * so code that changes graphics should hold it too.
   */
  public final Object mLock = new Object();
  public final List<Graphic> graphics = new ArrayList<>();

  public int imageWidth;
  public int imageHeight;
  public boolean isMirrored;
  public ImageScaler scaler;
  public Matrix transformationMatrix;

  /**
   * An abstract graphic to be rendered within the overlay layer.
   *
   * it'll be used by detection instance graphics. They have any kind of graphic elements like rect or text...and so on.
   */
  public abstract static class Graphic {
    /**
     * Draw a graphic element on top of {@link Canvas}.
     *
     * @param canvas the {@link Canvas} to draw on
     */
    public abstract void draw(Canvas canvas);
  }

  /**
   * overlay view layer.<br/>
   * All result views are used in this layer.<br/>
   * So It's transparent view and it needs to cover parents view(preview).
   * Besides, It's same size and layout with parents view(preview)
   *
   * @param context is {@link Context}.
   * @param attrs {@link AttributeSet}.
   */
  public GraphicOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Recomputes the transformation whenever the bounds change, because it depends on getWidth and
    // getHeight.
    addOnLayoutChangeListener(new OnLayoutChangeListener() {
      @Override public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
          int oldTop, int oldRight, int oldBottom) {
        updateTransformation();
      }
    });
  }

  public int getImageHeight() {
    return imageHeight;
  }

  public int getImageWidth() {
    return imageWidth;
  }

  public ImageScaler getScaler() {
    return scaler;
  }

  public Matrix getTransformationMatrix() {
    return transformationMatrix;
  }

  public final void updateTransformation() {
    synchronized (mLock) {
      // Nothing to compute until setSourceInfo gives a positive size. Until then the scaler and
      // matrix keep their previous values.
      if (imageWidth <= 0 || imageHeight <= 0) {
        return;
      }

      scaler = new ImageScaler(imageWidth, imageHeight, getWidth(), getHeight());
      transformationMatrix = scaler.matrix;
      if (isMirrored) {
        // Mirrors horizontally around the view centre. This also changes scaler.matrix, which is
        // the same object.
        transformationMatrix.postScale(-1, 1, getWidth() / 2f, getHeight() / 2f);
      }
    }
  }

  /**
   * set preview image(= source info) properties such as image width/height and camera facing mode
   *
   * @param w is previewSize.width.
   * @param h is previewSize.height.
   * @param isFrontFacing whether the preview image is mirrored.
   */
  public void setSourceInfo(int w, int h, boolean isFrontFacing) {
    synchronized (mLock) {
      imageWidth = w;
      imageHeight = h;
      isMirrored = isFrontFacing;
    }

    // Called outside the block, because updateTransformation takes the lock itself.
    updateTransformation();
  }

  /**
   * {@inheritDoc}
   *
   * @param canvas {@inheritDoc}
   */
  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    synchronized (mLock) {
      for (Graphic graphic : graphics) {
        graphic.draw(canvas);
      }
    }
  }
}
