/*
 * Holds a SwipeRefreshLayout and the RecyclerView it wraps, for a pull-to-refresh list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBinding2 extends ViewDataBindingBase {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public SwipeRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout layoutPull, RecyclerView listCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    // layoutPull becomes refreshLayout and listCoupon becomes recyclerView.
    this.refreshLayout = layoutPull;
    this.recyclerView = listCoupon;
  }
}
