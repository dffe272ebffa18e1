package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class WidgetAvatarIconBinding extends ViewDataBindingBase {

    public final ImageView ivIcon;

    public final ImageView ivSmallIcon;

    public final View viewBackground;

    protected WidgetAvatarIconBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, ImageView ivSmallIcon, View viewBackground) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.ivSmallIcon = ivSmallIcon;
        this.viewBackground = viewBackground;
    }
}
