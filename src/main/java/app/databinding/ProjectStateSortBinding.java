package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ProjectStateSortBinding extends ViewDataBindingBase {

    public final AppCompatImageView iconC;

    public final AppCompatImageView iconA;

    public final AppCompatImageView iconB;

    public final ConstraintLayout layStateEnd;

    public final ConstraintLayout layStateOngoing;

    public final ConstraintLayout layStatePublished;

    public final AppCompatTextView labelC;

    public final AppCompatTextView labelA;

    public final AppCompatTextView labelB;

    public final AppCompatTextView tvTitleState;

    protected ProjectStateSortBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivStateEnd, AppCompatImageView ivStateOngoing, AppCompatImageView ivStatePublished, ConstraintLayout layStateEnd, ConstraintLayout layStateOngoing, ConstraintLayout layStatePublished, AppCompatTextView tvStateEnd, AppCompatTextView tvStateOngoing, AppCompatTextView tvStatePublished, AppCompatTextView tvTitleState) {
        super(bindingComponent, root, localFieldCount);
        this.iconC = ivStateEnd;
        this.iconA = ivStateOngoing;
        this.iconB = ivStatePublished;
        this.layStateEnd = layStateEnd;
        this.layStateOngoing = layStateOngoing;
        this.layStatePublished = layStatePublished;
        this.labelC = tvStateEnd;
        this.labelA = tvStateOngoing;
        this.labelB = tvStatePublished;
        this.tvTitleState = tvTitleState;
    }
}
