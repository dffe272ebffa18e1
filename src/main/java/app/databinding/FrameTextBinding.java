/*
 * Holds a final reference to a FrameLayout of a frame-and-title layout, set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBindingBase {

    public final FrameLayout frame;

    public FrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frame, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }

}
