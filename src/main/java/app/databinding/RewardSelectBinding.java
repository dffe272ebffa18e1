/*
 * Holds a reward selection layout's two containers, list and title for callers. It also declares a
 * fragment variable whose setter is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.project.option.RewardSelectFragment;

public abstract class RewardSelectBinding extends ViewDataBindingBase {
  @NonNull
  public final FrameLayout laySelect;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Null after construction; nothing in this class assigns it.
   */
  @Nullable
  public RewardSelectFragment fragment;

  /**
   * leftContainer is stored as laySelect, and the cancel image view is received but not stored.
   */
  public RewardSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftContainer, FrameLayout rightContainer, RecyclerView recyclerView,
      TextView titleText, ImageView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laySelect = leftContainer;
    this.rightContainer = rightContainer;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setFragment(@Nullable RewardSelectFragment fragment);
}
