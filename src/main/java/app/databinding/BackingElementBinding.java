/*
 * Holds the views of one backing list row and two bindable values: the BackingElement being shown
 * and the BackingViewHolder the row is paired with. The static inflate builds the row from the
 * adapter_backing layout. Concrete subclasses implement the two setters that fill backingElement
 * and selectedItem. The views are final and are fixed when the binding is built; only the two
 * bindable fields can change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.core.network.models.BackingElement;
import com.rennovik.app.list.adapter.BackingAdapter.BackingViewHolder;

public abstract class BackingElementBinding extends ViewDataBindingBase {

    public final ConstraintLayout rewardGroup;
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final TBButton downloadCustomBtn;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final Group layoutReward;

  @NonNull
  public final LinearLayout lvReward;

  @NonNull
  public final TextView optionsName;

  @NonNull
  public final TextView rewardName;

  @NonNull
  public final TextView supportCnt;

  @NonNull
  public final TextView supportDate;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView textviewId;

  @Bindable
  public BackingElement backingElement;

  /**
   * Both bindable fields are nullable, matching their setters, so code that reads them must handle
   * a row that has no element or holder yet.
   */
  @Bindable
  public BackingViewHolder selectedItem;

  public BackingElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TBButton downloadCustomBtn, ImageView imgThumb, ConstraintLayout itemId,
      ConstraintLayout layoutContent, FrameLayout layoutGradient, Group layoutReward,
      LinearLayout lvReward, TextView optionsName, TextView rewardName, TextView supportCnt,
      TextView supportDate, TextView supportPrice, TextView textviewId, View viewDivide1,
      View viewDivide2, View viewDivide3) {
    super(_bindingComponent, _root, _localFieldCount);

      // Several parameters are stored under other names: layoutContent becomes rewardGroup, itemId
      // becomes contentLayout, layoutGradient becomes overlayFrame, and further down supportPrice
      // becomes statusText.
      this.rewardGroup = layoutContent;
    this.downloadCustomBtn = downloadCustomBtn;
    this.imgThumb = imgThumb;
    this.contentLayout = itemId;
    this.overlayFrame = layoutGradient;
    this.layoutReward = layoutReward;
    this.lvReward = lvReward;
    this.optionsName = optionsName;
    this.rewardName = rewardName;
    this.supportCnt = supportCnt;
    this.supportDate = supportDate;
    this.statusText = supportPrice;
    this.textviewId = textviewId;
  }

  public abstract void setBackingElement(@Nullable BackingElement backingElement);

  public abstract void setSelectedItem(@Nullable BackingViewHolder selectedItem);

    /**
     * Inflates adapter_backing with no binding component, passing root and attachToRoot straight
     * through, and casts the result. If that layout's binding is not a BackingElementBinding, the
     * cast throws ClassCastException.
     */
    public static BackingElementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (BackingElementBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_backing, root, attachToRoot, null);
    }
}
