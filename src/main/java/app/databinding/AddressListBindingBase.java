/*
 * Binding base for an address list screen, holding the swipe-to-refresh container and the recycler
 * view of addresses, both passed in by subclasses.
 */
package app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AddressListBindingBase extends ViewDataBindingBase {

    public final SwipeRefreshLayout laySwipeRefresh;

    public final RecyclerView rvAddress;

    protected AddressListBindingBase(Object bindingComponent, View root, int localFieldCount, SwipeRefreshLayout laySwipeRefresh, RecyclerView rvAddress) {
        super(bindingComponent, root, localFieldCount);
        this.laySwipeRefresh = laySwipeRefresh;
        this.rvAddress = rvAddress;
    }
}
