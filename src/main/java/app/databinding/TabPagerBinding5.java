/*
 * Holds a TabLayout and a ViewPager2 from one layout for a tabbed screen. It only stores the two
 * views, and nothing here connects tab selection to page changes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding5 extends ViewDataBindingBase {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public TabPagerBinding5(Object _bindingComponent, View _root, int _localFieldCount
    , TabLayout tabLayout, ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
