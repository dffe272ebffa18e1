/*
 * Holds the views of a review list screen for callers to use directly, with no data variables.
 * These are a thumbnail; summary, empty-state and content containers; a pull-to-refresh list with
 * a count label; and a review summary view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennovik.app.core.custom.ReviewSummaryView;

public abstract class ReviewListBinding extends ViewDataBindingBase {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Typed as FrameBinding rather than a view, so the included layout's own views are reached
   * through this binding's fields.
   */
  @NonNull
  public final FrameBinding emptyState;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final ReviewSummaryView summaryView;

  /**
   * navTitleCenter and shadow are received but not stored; the other nine arguments keep their
   * names.
   */
  public ReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navTitleCenter, ImageView thumbnail, ConstraintLayout summaryContainer,
      FrameLayout emptyContainer, ConstraintLayout contentContainer, ConstraintLayout shadow,
      FrameBinding emptyState, SwipeRefreshLayout refreshLayout, RecyclerView reviewList,
      TextView countLabel, ReviewSummaryView summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.summaryContainer = summaryContainer;
    this.emptyContainer = emptyContainer;
    this.contentContainer = contentContainer;
    this.emptyState = emptyState;
    this.refreshLayout = refreshLayout;
    this.reviewList = reviewList;
    this.countLabel = countLabel;
    this.summaryView = summaryView;
  }
}
