/*
 * Abstract holder for a layout with a RecyclerView and a SwipeRefreshLayout, stored in argument
 * order, plus an abstract setFragment through which subclasses receive the HomeFragment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class HomeBinding2 extends ViewDataBindingBase {

    public HomeBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = rv;
        this.mRefreshLayout = srl;
    }

    // views
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mRefreshLayout;

    public abstract void setFragment(@Nullable com.rennovik.app.home.HomeFragment fragment);
}
