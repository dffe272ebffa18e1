/*
 * Holds an ImageView and a TextView from one layout so callers reach them as fields; it has no
 * bound variable and no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBindingBase {

    public final ImageView imageView;
    public final TextView textView;

    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
    public static final int NONE = 0;
}
