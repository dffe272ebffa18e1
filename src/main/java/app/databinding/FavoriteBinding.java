/*
 * Holds the views of a favorites screen: an included ImageLayoutBinding toolbar, an app bar, three
 * ConstraintLayout sections, tabs, title and subtitle texts, count and empty texts, and a
 * ViewPager2. The fragment field has an abstract setter, setFragment, and this class does not
 * assign it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rennovik.app.home.favorite.FavoriteFragment;

public abstract class FavoriteBinding extends ViewDataBindingBase {
    public FavoriteFragment fragment;
    public final ImageLayoutBinding toolbar;

    public final AppBarLayout appBar;

    public final ConstraintLayout header;

    public final ConstraintLayout content;

    public final ConstraintLayout footer;

    public final TabLayout tabs;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final TextView countView;

    public final TextView emptyView;

    public final ViewPager2 pager;

    /**
     * Fifteen view arguments arrive and eleven are stored: the first ConstraintLayout, the
     * FrameLayout, the first TextView and view2 are dropped. header, content and footer take the
     * second, third and fourth ConstraintLayout. Callers must keep this exact order, since several
     * arguments share a type and a swap would still compile.
     */
    public FavoriteBinding(Object obj, View view, int localFieldCount, ImageLayoutBinding imageLayoutBinding, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, FrameLayout frameLayout, ConstraintLayout constraintLayout4, TabLayout tabLayout, TextView textView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextView textView2, TextView textView3, View view2, ViewPager2 viewPager2) {
        super(obj, view, localFieldCount);
        this.toolbar = imageLayoutBinding;
        this.appBar = appBarLayout;
        this.header = constraintLayout2;
        this.content = constraintLayout3;
        this.footer = constraintLayout4;
        this.tabs = tabLayout;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.countView = textView2;
        this.emptyView = textView3;
        this.pager = viewPager2;
    }

    public abstract void setFragment(FavoriteFragment favoriteFragment);
}
