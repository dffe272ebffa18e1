package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ProjectCardBindingBase2 extends ViewDataBindingBase {

    public final ImageView ivProject;

    public final ImageView ivRennovik;

    public final TextView tvCreatorName;

    public final TextView tvTitle;

    protected ProjectCardBindingBase2(Object bindingComponent, View root, int localFieldCount, ImageView ivProject, ImageView ivRennovik, TextView tvCreatorName, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivProject = ivProject;
        this.ivRennovik = ivRennovik;
        this.tvCreatorName = tvCreatorName;
        this.tvTitle = tvTitle;
    }
}
