package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TwoImageBinding extends ViewDataBindingBase {

    @NonNull
    public final android.widget.ImageView mImageView1;
    @NonNull
    public final android.widget.ImageView mImageView2;

    /**
     * iv1 becomes mImageView1 and iv2 becomes mImageView2, so callers must keep this argument
     * order.
     */
    public TwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv1
        , android.widget.ImageView iv2
        , android.view.View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImageView1 = iv1;
        this.mImageView2 = iv2;
    }
}
