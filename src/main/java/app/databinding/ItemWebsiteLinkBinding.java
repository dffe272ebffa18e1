package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemWebsiteLinkBinding extends ViewDataBindingBase {

    public final ConstraintLayout mLayout;

    public final AppCompatTextView tvSiteName;

    protected ItemWebsiteLinkBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout mLayout, AppCompatTextView tvSiteName) {
        super(bindingComponent, root, localFieldCount);
        this.mLayout = mLayout;
        this.tvSiteName = tvSiteName;
    }
}
