package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class NotificationDescriptionBinding extends ViewDataBindingBase {

    public final AppCompatImageView ivDelete;

    public final ConstraintLayout container;

    public final AppCompatTextView tvNotiDescription;

    protected NotificationDescriptionBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivDelete, ConstraintLayout container, AppCompatTextView tvNotiDescription) {
        super(bindingComponent, root, localFieldCount);
        this.ivDelete = ivDelete;
        this.container = container;
        this.tvNotiDescription = tvNotiDescription;
    }
}
