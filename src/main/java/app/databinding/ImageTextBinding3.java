/*
 * Holds typed references to a row layout with two images, one LinearLayout and five text views.
 * Each field is assigned once in the constructor from the argument of the same name. All fields
 * are final, so the views cannot be swapped after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBindingBase {

    public static final int EMPTY_FLAG = 0;

    public final ImageView ivFirst;

    public final ImageView ivSecond;

    public final LinearLayout layoutRow;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    public final TextView tvFourth;

    public final TextView tvFifth;

    public ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFirst, ImageView ivSecond, LinearLayout layoutRow, TextView tvFirst,
            TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvFifth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.layoutRow = layoutRow;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
    }

}
