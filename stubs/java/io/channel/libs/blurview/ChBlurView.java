// Stand-in for the BlurView library shaded into the chat plugin (not served here): a plain frame that draws no blur.
package io.channel.libs.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ChBlurView extends FrameLayout {
    public ChBlurView(Context context) {
        super(context);
    }

    public ChBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChBlurView setupWith(ViewGroup rootView) {
        return this;
    }

    public ChBlurView setBlurAlgorithm(RenderScriptBlur algorithm) {
        return this;
    }

    public ChBlurView setBlurRadius(float radius) {
        return this;
    }

    public ChBlurView setBlurAutoUpdate(boolean enabled) {
        return this;
    }

    public ChBlurView setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }
}
