/*
 * Holds a title row made of left, centre and right icons and a title text. The constructor stores
 * each view after the base class is initialised, and DEFAULT_TAG is fixed at zero in the static
 * block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBindingBase {
    public static final int DEFAULT_TAG;

    static {
        DEFAULT_TAG = 0;
    }

    public final ImageView leftIcon;
    public final ImageView centerIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    public ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }

}
