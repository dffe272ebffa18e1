package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for an avatar profile widget.
 */
public abstract class WidgetAvatarProfileBinding extends ViewDataBindingBase {

    /**
     * cropViewA and cropViewB share a type, so swapping them compiles silently.
     */
    public WidgetAvatarProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cropViewA, ImageView cropViewB, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropViewA = cropViewA;
        this.cropViewB = cropViewB;
        this.textView = textView;
    }

    public final ImageView cropViewA;
    public final ImageView cropViewB;
    public final TextView textView;

}
