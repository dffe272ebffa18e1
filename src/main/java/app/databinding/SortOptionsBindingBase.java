package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class SortOptionsBindingBase extends ViewDataBindingBase {

    public final AppCompatImageView ivSortAddedAt;

    public final AppCompatImageView ivSortEndedAt;

    public final ConstraintLayout laySortAddedAt;

    public final ConstraintLayout laySortEndedAt;

    public final AppCompatTextView tvSortAddedAt;

    public final AppCompatTextView tvSortEndedAt;

    protected SortOptionsBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivSortAddedAt, AppCompatImageView ivSortEndedAt, ConstraintLayout laySortAddedAt, ConstraintLayout laySortEndedAt, AppCompatTextView tvSortAddedAt, AppCompatTextView tvSortEndedAt) {
        super(bindingComponent, root, localFieldCount);
        this.ivSortAddedAt = ivSortAddedAt;
        this.ivSortEndedAt = ivSortEndedAt;
        this.laySortAddedAt = laySortAddedAt;
        this.laySortEndedAt = laySortEndedAt;
        this.tvSortAddedAt = tvSortAddedAt;
        this.tvSortEndedAt = tvSortEndedAt;
    }
}
