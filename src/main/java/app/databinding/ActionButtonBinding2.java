/*
 * Abstract holder for a layout with a button, an image view, a frame, a constraint layout and a
 * text view, plus one InduceSystemPushView variable. The constructor stores each view argument in
 * the field of the same position, and subclasses implement setItem to fill mItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class ActionButtonBinding2 extends ViewDataBindingBase {

    public ActionButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton b
        , androidx.appcompat.widget.AppCompatImageView iv
        , android.widget.FrameLayout f
        , androidx.constraintlayout.widget.ConstraintLayout l
        , android.widget.TextView tv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mButton = b;
        this.mImageView = iv;
        this.mFrame = f;
        this.mLayout = l;
        this.mTextView = tv;
    }

    // views
    public final androidx.appcompat.widget.AppCompatButton mButton;
    public final androidx.appcompat.widget.AppCompatImageView mImageView;
    public final android.widget.FrameLayout mFrame;
    public final androidx.constraintlayout.widget.ConstraintLayout mLayout;
    public final android.widget.TextView mTextView;
    // variables
    public app.induce.InduceSystemPushView mItem;

    public abstract void setItem(@Nullable app.induce.InduceSystemPushView item);
}
