/*
 * Declares the binding for an avatar profile widget with a profile image, a small icon and a name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WidgetAvatarProfileBinding extends ViewDataBindingBase {

    public WidgetAvatarProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cropViewA, ImageView cropViewB, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        // cropViewA becomes ivProfile, cropViewB becomes ivSmallIcon and textView becomes tvName.
        this.ivProfile = cropViewA;
        this.ivSmallIcon = cropViewB;
        this.tvName = textView;
    }

    public final ImageView ivProfile;
    public final ImageView ivSmallIcon;
    public final TextView tvName;

}
