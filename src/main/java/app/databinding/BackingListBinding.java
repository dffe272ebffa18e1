/*
 * Declares the binding for the backing list fragment, keeping its pull-to-refresh container and
 * list and leaving setFragment to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennovik.app.home.backing.BackingListFragment;

public abstract class BackingListBinding extends ViewDataBindingBase {

    public BackingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The swipeRefresh argument is stored as refreshLayout.
        this.refreshLayout = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public abstract void setFragment(BackingListFragment fragment);

}
