/*
 * Holds the views of a detail screen: a Toolbar, an AppBarLayout, a TabLayout, a
 * SwipeRefreshLayout, three RecyclerViews, several ConstraintLayouts, a dimming View, an ImageView
 * and a divider. A subclass supplies them in constructor order and implements setFragment. Unlike
 * BackingCompleteBinding, this class has no field that holds the fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rennovik.app.home.discover.DiscoverDetailFragment;

public abstract class DiscoverDetailBinding extends ViewDataBindingBase {

    public final Toolbar collapsedHeader;

    public final ConstraintLayout fadeView;

    public final View dimView;
    public final ImageView imageView;
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout layFullCategory;
    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout overlayLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewSecond;
    public final RecyclerView recyclerViewThird;
    public final TextView emptyText;
    public final View dividerView;

    /**
     * Field names do not follow parameter names: toolbar becomes collapsedHeader, headerLayout
     * becomes fadeView, overlayLayout becomes bottomLayout and emptyLayout becomes overlayLayout.
     * So the overlayLayout field and the overlayLayout parameter are different views. Of the four
     * divider arguments, bottomDivider is the one kept as dividerView.
     */
    public DiscoverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View dimView, ImageView imageView, AppBarLayout appBarLayout, ConstraintLayout headerLayout, ConstraintLayout contentLayout, SwipeRefreshLayout refreshLayout, TabLayout tabLayout, ConstraintLayout overlayLayout, ConstraintLayout emptyLayout, RecyclerView recyclerView, RecyclerView recyclerViewSecond, RecyclerView recyclerViewThird, Toolbar toolbar, TextView emptyText, View topDivider, View bottomDivider, View middleDivider, View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsedHeader = toolbar;
        this.fadeView = headerLayout;
        this.dimView = dimView;
        this.imageView = imageView;
        this.appBarLayout = appBarLayout;
        this.layFullCategory = contentLayout;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.bottomLayout = overlayLayout;
        this.overlayLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.recyclerViewSecond = recyclerViewSecond;
        this.recyclerViewThird = recyclerViewThird;
        this.emptyText = emptyText;
        this.dividerView = bottomDivider;
    }
    public abstract void setFragment(DiscoverDetailFragment fragment);
}
