package scaling;

import android.graphics.Matrix;

/**
 * Scales a source image to fill a view, keeping its aspect ratio and centring it; the overflow is
 * cropped.
 */
public class ImageScaler {
    public final float scale;
    public final float translateX;
    public final float translateY;
    public final Matrix matrix = new Matrix();

    public ImageScaler(int sourceWidth, int sourceHeight, int viewWidth, int viewHeight) {
        scale = Math.max(viewWidth / (float) sourceWidth, viewHeight / (float) sourceHeight);
        translateX = (viewWidth - sourceWidth * scale) / 2f;
        translateY = (viewHeight - sourceHeight * scale) / 2f;
        matrix.setScale(scale, scale);
        matrix.postTranslate(translateX, translateY);
    }

    public float scaleX(float x) {
        return x * scale + translateX;
    }

    public float scaleY(float y) {
        return y * scale + translateY;
    }
}
