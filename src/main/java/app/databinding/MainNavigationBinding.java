/*
 * Declares the binding for the main navigation screen, keeping the bottom navigation view and the
 * ViewPager2 it sits beside.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavigationBinding extends ViewDataBindingBase {

    public MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView navigationView, ConstraintLayout containerLayout, FrameLayout frameLayout1
        , View dividerView, FragmentContainerView fragmentContainerView, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only navigationView and pager are stored. The other views are reached through the root
        // if needed.
        this.navigationView = navigationView;
        this.pager = pager;
    }

    public final BottomNavigationView navigationView;
    public final ViewPager2 pager;

}
