/*
 * Holds two RecyclerViews and a TextView for a list screen and adds nothing beyond storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListsBinding extends ViewDataBindingBase {
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView rvFavoriteCategory;

  @NonNull
  public final TextView tvEmptyFavoriteCategory;

  public ListsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView firstList,
      RecyclerView secondList, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    // secondList is stored as rvFavoriteCategory and titleView as tvEmptyFavoriteCategory.
    this.rvFavoriteCategory = secondList;
    this.tvEmptyFavoriteCategory = titleView;
  }
}
