/*
 * Holds a single view that is either a FrameLayout or an ImageView, chosen by which constructor
 * runs.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameOrImageBinding extends ViewDataBindingBase {

    /**
     * Typed Object, so callers must check which of the two types it holds before casting.
     */
    public final Object frameView;

    public FrameOrImageBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout) {
        super(obj, view, localFieldCount);
        this.frameView = frameLayout;
    }

    public FrameOrImageBinding(Object obj, View view, int localFieldCount, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.frameView = imageView;
    }
}
