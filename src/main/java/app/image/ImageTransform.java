/*
 * Plain holder pairing a source and target RectF with a scale and an offset, stored unchecked.
 */
package app.image;

import android.graphics.RectF;

public class ImageTransform {

    public RectF source;
    public RectF target;
    public float scale;
    public float offset;

    public ImageTransform(RectF source, RectF target, float scale, float offset) {
        this.source = source;
        this.target = target;
        this.scale = scale;
        this.offset = offset;
    }
}
