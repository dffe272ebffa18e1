/*
 * Exposes a list screen's RecyclerView, two ConstraintLayout areas, an empty-state text view and a
 * nested LinearLayoutBinding2 header binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBindingBase {
  public final LinearLayoutBinding2 headerBinding;

  public final ConstraintLayout layEmpty;

  public final ConstraintLayout layWritePost;

  public final RecyclerView rvCommunity;

  public final TextView emptyText;

  /**
   * Views are stored by position: contentLayout becomes layEmpty, emptyLayout becomes layWritePost
   * and listView becomes rvCommunity.
   */
  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutBinding2 headerBinding, ConstraintLayout contentLayout,
      ConstraintLayout emptyLayout, RecyclerView listView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.layEmpty = contentLayout;
    this.layWritePost = emptyLayout;
    this.rvCommunity = listView;
    this.emptyText = emptyText;
  }
}
