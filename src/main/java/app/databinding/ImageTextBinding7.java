/*
 * Abstract holder for the widget_share layout with one image view and two text views, built by
 * inflate with no parent.
 */
package app.databinding;

import android.view.View;

public abstract class ImageTextBinding7 extends ViewDataBindingBase {

    public static final int sLocalFieldId = 0;
    public ImageTextBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv
        , android.widget.ImageView dontShowAgain
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        ) {
        // Only the first ImageView is kept: the dontShowAgain argument is accepted but not stored,
        // and firstText and secondText become mTextView1 and mTextView2.
        super(_bindingComponent, _root, _localFieldCount);
        this.mImageView = iv;
        this.mTextView1 = firstText;
        this.mTextView2 = secondText;
    }

    // views
    public final android.widget.ImageView mImageView;
    public final android.widget.TextView mTextView1;
    public final android.widget.TextView mTextView2;

    public static ImageTextBinding7 inflate(android.view.LayoutInflater inflater) {
        return (ImageTextBinding7) inflateInternal(inflater, com.rennovik.app.R.layout.widget_share, null, false, null);
    }
}
