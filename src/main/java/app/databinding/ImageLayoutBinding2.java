/*
 * Abstract base binding for a layout made of one ImageView inside a ConstraintLayout. It only
 * stores the two view references for subclasses and callers, and binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding2 extends ViewDataBindingBase {

    public static final int DEFAULT_VALUE;

    public final ImageView imageView;

    public final ConstraintLayout layout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageLayoutBinding2(Object obj, View view, int localFieldCount, ImageView imageView, ConstraintLayout constraintLayout) {
        super(obj, view, localFieldCount);
        this.imageView = imageView;
        this.layout = constraintLayout;
    }
}
