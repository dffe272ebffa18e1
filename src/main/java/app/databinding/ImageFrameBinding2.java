/*
 * Abstract holder for the itemview_filter layout: two image views, a constraint layout, a frame
 * and a text view, built through the static inflate method.
 */
package app.databinding;

import android.view.View;

public abstract class ImageFrameBinding2 extends ViewDataBindingBase {

    public static final int sLocalFieldId = 0;
    public ImageFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv
        , android.widget.ImageView dontShowAgain
        , androidx.constraintlayout.widget.ConstraintLayout l
        , android.widget.FrameLayout f
        , android.widget.TextView tv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter named dontShowAgain becomes mImageView2, so argument order decides which
        // image view is which.
        this.mImageView1 = iv;
        this.mImageView2 = dontShowAgain;
        this.mLayout = l;
        this.mFrame = f;
        this.mTextView = tv;
    }

    // views
    public final android.widget.ImageView mImageView1;
    public final android.widget.ImageView mImageView2;
    public final androidx.constraintlayout.widget.ConstraintLayout mLayout;
    public final android.widget.FrameLayout mFrame;
    public final android.widget.TextView mTextView;

    /**
     * Passes a null DataBindingComponent; with attachToRoot true the inflated views are added to
     * root.
     */
    public static ImageFrameBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ImageFrameBinding2) inflateInternal(inflater, com.rennovik.app.R.layout.itemview_filter, root, attachToRoot, null);
    }
}
