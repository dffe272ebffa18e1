/*
 * Abstract binding for a layout with an image and two ConstraintLayouts. It exposes those views as
 * final fields and holds an AppReviewDialog item slot that concrete subclasses set through
 * setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fragments.AppReviewDialog;

public abstract class ImageListBinding extends ViewDataBindingBase {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;

    /**
     * Public and mutable. setItem is abstract, so how the value is stored and when the views are
     * rebound is decided by each subclass.
     */
    public AppReviewDialog mItem;

    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , ImageView imageView12
        , ImageView imageView13
        , ImageView imageView14
        , ImageView imageView15
        , TextView textView6
        , ConstraintLayout rootLayout
        , ConstraintLayout bodyLayout
        , TextView textView8
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.bodyLayout = bodyLayout;
    }

    /**
     * Accepts null; the effect on the views depends on the implementing subclass.
     */
    public abstract void setItem(@Nullable AppReviewDialog Item);

}
