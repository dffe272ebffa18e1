/*
 * Holds the views of a tabbed pager screen for callers to use directly, with no data variables.
 * These are root, header and content layouts, a TabLayout, title and subtitle text, three dividers
 * and a ViewPager2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBindingBase {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  /**
   * Kept beside tabLayout; this class does not connect the two.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Each of the ten arguments is stored in the field of the same name, so the field list and the
   * argument order match one to one.
   */
  public TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TabLayout tabLayout, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, View dividerTop,
      View dividerMiddle, View dividerBottom, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.pager = pager;
  }
}
