package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class ToolbarButtonBindingBase extends ViewDataBindingBase {

    public final FrameLayout layContainer;

    public final TextView tvToolbarButton;

    protected ToolbarButtonBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout layContainer, TextView tvToolbarButton) {
        super(bindingComponent, root, localFieldCount);
        this.layContainer = layContainer;
        this.tvToolbarButton = tvToolbarButton;
    }
}
