/*
 * Holds the views of the discover screen for callers to use directly: header and section layouts,
 * a scroll view, two lists, a pull-to-refresh layout, and a toolbar with its title. It also
 * declares a fragment variable whose setter is abstract. The constructor takes eleven views and
 * keeps nine of them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennovik.app.home.discover.DiscoverFragment;

public abstract class DiscoverBinding extends ViewDataBindingBase {

    /**
     * Filled from the constructor's topLayout argument. layOngoingCollection likewise comes from
     * footerLayout.
     */
    public final LinearLayout layFavSetting;
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout layOngoingCollection;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @Nullable
  public DiscoverFragment mFragment;

  /**
   * layoutThree and emptyText are received, but no field keeps them.
   */
  public DiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout headerLayout, LinearLayout footerLayout,
      ConstraintLayout layoutThree, NestedScrollView scrollView, RecyclerView firstList,
      RecyclerView secondList, SwipeRefreshLayout refreshLayout, Toolbar toolbar,
      AppCompatTextView titleText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
      this.layFavSetting = topLayout;
    this.headerLayout = headerLayout;
    this.layOngoingCollection = footerLayout;
    this.scrollView = scrollView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Accepts null; mFragment stays null until this is called.
   */
  public abstract void setFragment(@Nullable DiscoverFragment mFragment);
}
