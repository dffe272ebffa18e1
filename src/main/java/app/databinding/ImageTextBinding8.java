/*
 * Abstract holder for an image view, a root ConstraintLayout and a text view, which a subclass
 * constructor passes in and which are kept in final fields; the local field count goes straight on
 * to ViewDataBindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding8 extends ViewDataBindingBase {

    public static final int DEFAULT_ID;
    public final android.widget.ImageView imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    public final android.widget.TextView textView;

    static {
        DEFAULT_ID = 0;
    }

    public ImageTextBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.textView = textView;
    }

}
