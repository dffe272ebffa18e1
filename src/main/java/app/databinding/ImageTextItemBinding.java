/*
 * Abstract binding for an image-and-text item whose constructor forwards only the component, the
 * root view and the local field count to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBindingBase {

    public ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImg, ConstraintLayout layText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
