/*
 * Abstract binding for a swipe-to-refresh list layout; of its view arguments it keeps only the
 * SwipeRefreshLayout and the RecyclerView as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBindingBase {
        public final SwipeRefreshLayout refreshLayout;

        public final RecyclerView recyclerView;

    /**
     * Views are taken by position: the SwipeRefreshLayout comes second and the RecyclerView third.
     */
    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentLayout, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
