package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennovik.app.home.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBindingBase {

    public final RecyclerView mRecyclerView;

    public final SwipeRefreshLayout mRefreshLayout;

    public HomeFragment presenter;

    protected FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView mRecyclerView, SwipeRefreshLayout mRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
    }
}
