/*
 * Abstract holder for the dialog_bottom_like_sort layout: two image views, two constraint layouts
 * and two text views, each pair stored as its field 1 and field 2 in argument order.
 */
package app.databinding;

import android.view.View;

public abstract class DualCardBinding extends ViewDataBindingBase {

    public static final int sLocalFieldId = 0;
    public DualCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iv1
        , androidx.appcompat.widget.AppCompatImageView iv2
        , androidx.constraintlayout.widget.ConstraintLayout l1
        , androidx.constraintlayout.widget.ConstraintLayout l2
        , androidx.appcompat.widget.AppCompatTextView tv1
        , androidx.appcompat.widget.AppCompatTextView tv2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImageView1 = iv1;
        this.mImageView2 = iv2;
        this.mLayout1 = l1;
        this.mLayout2 = l2;
        this.mTextView1 = tv1;
        this.mTextView2 = tv2;
    }

    // views
    public final androidx.appcompat.widget.AppCompatImageView mImageView1;
    public final androidx.appcompat.widget.AppCompatImageView mImageView2;
    public final androidx.constraintlayout.widget.ConstraintLayout mLayout1;
    public final androidx.constraintlayout.widget.ConstraintLayout mLayout2;
    public final androidx.appcompat.widget.AppCompatTextView mTextView1;
    public final androidx.appcompat.widget.AppCompatTextView mTextView2;

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself, and layout_ attributes on the layout's root are not applied until the view gets
     * a parent.
     */
    public static DualCardBinding inflate(android.view.LayoutInflater inflater) {
        return (DualCardBinding) inflateInternal(inflater, com.rennovik.app.R.layout.dialog_bottom_like_sort, null, false, null);
    }
}
