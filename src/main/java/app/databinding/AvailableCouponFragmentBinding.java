/*
 * Holds the views of the available-coupon screen and the fragment passed through setFragment.
 * These are a button, a load progress bar, the coupon RecyclerView and an empty-state text. The
 * concrete subclass passes the views into the constructor, which initialises ViewDataBindingBase
 * first and then stores each one; the progress bar is exposed as pbLoad.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.project.available_coupon.AvailableCouponFragment;

public abstract class AvailableCouponFragmentBinding extends ViewDataBindingBase {

    public final AppCompatButton couponButton;
    public final ProgressBar pbLoad;
    public final RecyclerView couponList;
    public final AppCompatTextView emptyText;
    public AvailableCouponFragment fragment;
    public AvailableCouponFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatButton couponButton, ProgressBar progressBar, RecyclerView couponList, AppCompatTextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponButton = couponButton;
        this.pbLoad = progressBar;
        this.couponList = couponList;
        this.emptyText = emptyText;
    }
    public abstract void setFragment(AvailableCouponFragment fragment);

}
