package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TwoImageBinding extends ViewDataBindingBase {

    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivSmallIcon;

    /**
     * iv1 becomes ivIcon and iv2 becomes ivSmallIcon, so callers must keep this argument
     * order.
     */
    public TwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv1
        , android.widget.ImageView iv2
        , android.view.View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = iv1;
        this.ivSmallIcon = iv2;
    }
}
