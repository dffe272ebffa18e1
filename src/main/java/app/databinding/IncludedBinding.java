package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class IncludedBinding extends ViewDataBindingBase {

    public final ImageView ivDot;

    public final ConstraintLayout layRoot;

    public final TextView tvTitle;

    protected IncludedBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivDot, ConstraintLayout layRoot, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivDot = ivDot;
        this.layRoot = layRoot;
        this.tvTitle = tvTitle;
    }
}
