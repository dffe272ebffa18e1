/*
 * Abstract holder for a layout made of one image view, one constraint layout and one text view,
 * stored in that argument order and read by subclasses such as ContentsInfoBinding.
 */
package app.databinding;

import android.view.View;

public abstract class ContentsBinding2 extends ViewDataBindingBase {

    public ContentsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iv
        , androidx.constraintlayout.widget.ConstraintLayout l
        , androidx.appcompat.widget.AppCompatTextView tv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImageView = iv;
        this.mLayout = l;
        this.mTextView = tv;
    }

    // views
    public final androidx.appcompat.widget.AppCompatImageView mImageView;
    public final androidx.constraintlayout.widget.ConstraintLayout mLayout;
    public final androidx.appcompat.widget.AppCompatTextView mTextView;

}
