package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.induce.InduceSystemPushView;

public abstract class WidgetNotificationBinding extends ViewDataBindingBase {

    public final AppCompatButton mButton;

    public final AppCompatImageView ivIcon;

    public final FrameLayout mFrame;

    public final ConstraintLayout mConstraintLayout;

    public final TextView tvMessage;

    public InduceSystemPushView mItem;

    protected WidgetNotificationBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton mButton, AppCompatImageView ivIcon, FrameLayout mFrame, ConstraintLayout mConstraintLayout, TextView tvMessage) {
        super(bindingComponent, root, localFieldCount);
        this.mButton = mButton;
        this.ivIcon = ivIcon;
        this.mFrame = mFrame;
        this.mConstraintLayout = mConstraintLayout;
        this.tvMessage = tvMessage;
    }

    public abstract void setItem(InduceSystemPushView item);

    public InduceSystemPushView getItem() {
        return mItem;
    }
}
