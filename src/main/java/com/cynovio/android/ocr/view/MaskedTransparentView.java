/*
 * Makes this view transparent where another view sits: setMaskView follows the other view's
 * layout, sizes a bitmap to it and records its offset, and onDraw draws that bitmap with DST_IN
 * blending. A fresh ARGB_8888 bitmap is fully transparent, so drawing it this way zeroes this
 * view's pixels under the other view and leaves the rest.
 */
package com.cynovio.android.ocr.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

public class MaskedTransparentView extends View {
    public static final int DEFAULT_OFFSET = 0;

    public Bitmap maskBitmap;
    public final Paint maskPaint = new Paint();

    public int offsetX;
    public int offsetY;

    public MaskedTransparentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // DST_IN keeps destination pixels scaled by the source's alpha, so a transparent source
        // erases what is beneath it.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // No mask view set yet, or it has zero size: nothing extra is drawn.
        if (maskBitmap == null) {
            return;
        }

        canvas.drawBitmap(maskBitmap, offsetX, offsetY, maskPaint);
    }

    public void setMaskView(View maskView) {
        maskView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Runs after every layout change of the mask view, so size and offset follow it; a
                // move of this view alone does not run it.
                int width = v.getWidth();
                int height = v.getHeight();

                if (width > 0 && height > 0) {
                    // A new bitmap on each change; its pixels start at zero, which is what clears
                    // the area.
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                    MaskedTransparentView.this.maskBitmap = bitmap;
                } else {
                    MaskedTransparentView.this.maskBitmap = null;
                }

                final int[] src = new int[2];
                final int[] mask = new int[2];

                // Unqualified, this resolves to the outer view's method, since the listener has
                // none.
                getLocationInWindow(src);
                v.getLocationInWindow(mask);

                // Offset is mask position minus own position: own at (0, 100) and mask at (40,
                // 300) gives (40, 200).
                MaskedTransparentView.this.offsetX = mask[0] - src[0];
                MaskedTransparentView.this.offsetY = mask[1] - src[1];

                // Redraws so onDraw uses the new bitmap and offset.
                MaskedTransparentView.this.invalidate();
            }
        });
    }
}
