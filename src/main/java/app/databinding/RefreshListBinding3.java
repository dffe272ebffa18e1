/*
 * Holds a SwipeRefreshLayout and a RecyclerView named rvBadge from an inflated layout; the
 * constructor only stores the two views after the base setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBindingBase {

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView rvBadge;

    public RefreshListBinding3(Object obj, View view, int localFieldCount, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.refreshLayout = swipeRefreshLayout;
        this.rvBadge = recyclerView;
    }
}
