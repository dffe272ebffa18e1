package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ProjectStateSortBinding extends ViewDataBindingBase {

    public final AppCompatImageView ivStateEnd;

    public final AppCompatImageView ivStateOngoing;

    public final AppCompatImageView ivStatePublished;

    public final ConstraintLayout layStateEnd;

    public final ConstraintLayout layStateOngoing;

    public final ConstraintLayout layStatePublished;

    public final AppCompatTextView tvStateEnd;

    public final AppCompatTextView tvStateOngoing;

    public final AppCompatTextView tvStatePublished;

    public final AppCompatTextView tvTitleState;

    protected ProjectStateSortBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivStateEnd, AppCompatImageView ivStateOngoing, AppCompatImageView ivStatePublished, ConstraintLayout layStateEnd, ConstraintLayout layStateOngoing, ConstraintLayout layStatePublished, AppCompatTextView tvStateEnd, AppCompatTextView tvStateOngoing, AppCompatTextView tvStatePublished, AppCompatTextView tvTitleState) {
        super(bindingComponent, root, localFieldCount);
        this.ivStateEnd = ivStateEnd;
        this.ivStateOngoing = ivStateOngoing;
        this.ivStatePublished = ivStatePublished;
        this.layStateEnd = layStateEnd;
        this.layStateOngoing = layStateOngoing;
        this.layStatePublished = layStatePublished;
        this.tvStateEnd = tvStateEnd;
        this.tvStateOngoing = tvStateOngoing;
        this.tvStatePublished = tvStatePublished;
        this.tvTitleState = tvTitleState;
    }
}
