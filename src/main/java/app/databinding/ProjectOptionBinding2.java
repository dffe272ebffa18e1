/*
 * Abstract binding for a project option row: a radio button, a nested option list, count, price
 * and title text views, and a divider. It also holds the option element and view holder variables
 * that subclasses assign through the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.contents.RewardOptionViewHolder;

import com.rennovik.app.core.network.models.ProjectOptionElement;

public abstract class ProjectOptionBinding2 extends ViewDataBindingBase {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final RecyclerView optionList;

  public final TextView tvLeftCount;

  public final RadioButton radioButton;

  public final TextView tvPrice;

  public final TextView tvSelectCount;

  public final View viewDivider;

  public final TextView tvTitle;

  public ProjectOptionElement option;

  public RewardOptionViewHolder viewModel;

  /**
   * Parameter names don't match the fields they fill: titleView goes to tvLeftCount,
   * descriptionView to tvPrice, priceView to tvSelectCount and labelView to tvTitle. Callers must
   * pass the views in this positional order.
   */
  public ProjectOptionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, RecyclerView optionList, TextView titleView,
      TextView descriptionView, TextView priceView, TextView labelView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.optionList = optionList;
    this.tvLeftCount = titleView;
    this.tvPrice = descriptionView;
    this.tvSelectCount = priceView;
    this.tvTitle = labelView;
    this.viewDivider = divider;
  }

  public abstract void setOption(ProjectOptionElement Option);

  public abstract void setViewModel(RewardOptionViewHolder ViewModel);
}
