/*
 * Holds an empty-state binding, a progress bar and a RecyclerView for a list screen that can be
 * loading, empty or filled.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBindingBase {
  @NonNull
  public final EmptyDataBinding layEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView listView;

  public ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyDataBinding empty, ProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // layEmpty holds a nested binding object rather than a plain view, so its own views are
    // reached through it.
    this.layEmpty = empty;
    this.progressBar = progress;
    this.listView = recyclerView;
  }
}
