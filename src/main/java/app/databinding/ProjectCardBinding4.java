/*
 * Holds the views of a project card: a title, two constraint layouts and three nested
 * TwoTextBinding rows. The constructor stores its topLayout argument as rootLayout and
 * bottomLayout as optionsLayout. It keeps six of its eight view arguments, leaving out the icon
 * and the second text view. The three row bindings are stored by position, so callers pass them in
 * first, second, third order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProjectCardBinding4 extends ViewDataBindingBase {

    @NonNull
    public final ConstraintLayout optionsLayout;
    @NonNull
    public final TwoTextBinding firstItemBinding;
    @NonNull
    public final TwoTextBinding secondItemBinding;
    @NonNull
    public final TwoTextBinding thirdItemBinding;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleView;

    public ProjectCardBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView iconView, ConstraintLayout topLayout, ConstraintLayout bottomLayout, TwoTextBinding firstItemBinding, TwoTextBinding secondItemBinding, TwoTextBinding thirdItemBinding, AppCompatTextView titleView, AppCompatTextView unfulfilledPledgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsLayout = bottomLayout;
        this.firstItemBinding = firstItemBinding;
        this.secondItemBinding = secondItemBinding;
        this.thirdItemBinding = thirdItemBinding;
        this.rootLayout = topLayout;
        this.titleView = titleView;
    }
}
