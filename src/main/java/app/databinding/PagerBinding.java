/*
 * Holds the views of a paging screen: a ViewPager2, an indicator row, an empty-state label, and
 * two frame containers on the left and right. The constructor stores each view once. No variables
 * are bound here, so anything these views show is set by the code that owns the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBindingBase {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final ViewPager2 viewPager;

    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout leftContainer, FrameLayout rightContainer, LinearLayout indicatorLayout, TextView emptyView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.indicatorLayout = indicatorLayout;
        this.emptyView = emptyView;
        this.viewPager = viewPager;
    }
}
