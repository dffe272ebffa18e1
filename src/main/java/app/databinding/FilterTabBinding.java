/*
 * Abstract holder for a ViewPager2 and its TabLayout. Subclasses implement bindFragment to take
 * the filter bottom sheet fragment, while this class only stores the two views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennovik.app.dialog.FilterBottomSheetFragment;

public abstract class FilterTabBinding extends ViewDataBindingBase {

	public final ViewPager2 pager;
	public final TabLayout tabs;

	public FilterTabBinding(Object obj, View view, int i, ViewPager2 viewPager2, TabLayout tabLayout) {
		super(obj, view, i);
		this.pager = viewPager2;
		this.tabs = tabLayout;
	}

	public abstract void bindFragment(FilterBottomSheetFragment filterBottomSheetFragment);
}
