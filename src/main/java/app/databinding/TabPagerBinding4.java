/*
 * Abstract binding for a tabbed pager layout with an indicator image, a TabLayout, several text
 * views and a ViewPager2. The concrete binding implements setViewModel to store a
 * CategoryTutorialDialog in mViewModel for its expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.fragments.CategoryTutorialDialog;

public abstract class TabPagerBinding4 extends ViewDataBindingBase {
        public final ImageView tabIndicator;

        public final TabLayout tabLayout;

        public final TextView titleText;

        public final TextView subtitleText;

        public final TextView countText;

        public final TextView footerText;

        public final ViewPager2 viewPager;

    /**
     * Typed as the dialog class itself and filled only through the concrete setViewModel.
     */
    public CategoryTutorialDialog mViewModel;

    /**
     * Of the view arguments only titleLayout is not stored. The remaining views are assigned under
     * matching names in parameter order.
     */
    public TabPagerBinding4(Object bindingComponent, View root, int localFieldCount, ImageView tabIndicator, TabLayout tabLayout, LinearLayout titleLayout, TextView titleText, TextView subtitleText, TextView countText, TextView footerText, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabIndicator = tabIndicator;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.footerText = footerText;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(CategoryTutorialDialog mViewModel);
}
