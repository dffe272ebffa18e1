/*
 * Declares the binding for the home list fragment, holding a container, a refresh layout and two
 * RecyclerViews.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennovik.app.home.HomeListFragment;

public abstract class HomeListBinding extends ViewDataBindingBase {

    public HomeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, SwipeRefreshLayout refreshLayout, RecyclerView root
        , RecyclerView secondaryRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.refreshLayout = refreshLayout;
        // recyclerView takes the argument named root. That argument is a RecyclerView and is
        // separate from _root, the view handed to the superclass.
        this.recyclerView = root;
        this.secondaryRecycler = secondaryRecycler;
    }

    public final ConstraintLayout container;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView secondaryRecycler;
    /**
     * Abstract. The subclass decides how the fragment is stored and bound.
     */
    public abstract void setFragment(HomeListFragment fragment);

}
