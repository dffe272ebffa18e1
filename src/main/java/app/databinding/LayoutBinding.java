/*
 * Abstract binding base that exposes up to three views of a layout as untyped fields, filled by
 * whichever constructor the subclass calls.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBindingBase {

    public Object secondView;
    public Object thirdView;
    /**
     * Final, so every constructor must assign it; the single-TextView constructor leaves
     * secondView and thirdView null.
     */
    public final Object firstView;

    /**
     * Here the TextView becomes firstView, the ImageView secondView and the ConstraintLayout
     * thirdView, unlike the LinearLayout constructor, which keeps the argument order.
     */
    public LayoutBinding(Object base, View root, int localFieldCount, ImageView first, ConstraintLayout second, TextView third) {
        super(base, root, localFieldCount);
        this.secondView = first;
        this.thirdView = second;
        this.firstView = third;
    }

    public LayoutBinding(Object base, View root, int localFieldCount, LinearLayout first, LinearLayout second,
                         LinearLayout third) {
        super(base, root, localFieldCount);
        this.firstView = first;
        this.secondView = second;
        this.thirdView = third;
    }

    public LayoutBinding(Object base, View root, int localFieldCount, TextView first) {
        super(base, root, localFieldCount);
        this.firstView = first;
    }

}
