/*
 * Holds a SwipeRefreshLayout and a RecyclerView, each assigned once from the constructor argument
 * of the same name. Both fields are final, so they cannot be replaced after construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBinding extends ViewDataBindingBase {

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public SwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
