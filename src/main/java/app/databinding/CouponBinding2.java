/*
 * Holds the views of one coupon card (delete, order and use controls, a body layout, a delete area
 * and five texts) plus a bindable CouponElement. Concrete subclasses implement setCoupon. The
 * constructor keeps each view in a final field, renaming some of them along the way.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.network.models.CouponElement;

public abstract class CouponBinding2 extends ViewDataBindingBase {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final ImageView btnUse;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ConstraintLayout layoutDel;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvCouponMessage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView codeText;

  @Bindable
  public CouponElement mCoupon;

  public CouponBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, View btnDvdie, TextView btnOrder, ImageView btnUse, LinearLayout card,
      ImageView icDelete, ConstraintLayout layoutDel, TextView tvCouponAmount,
      TextView tvCouponDate, TextView tvCouponMessage, TextView tvCouponNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnOrder = btnOrder;
    this.btnUse = btnUse;
    // The card parameter is kept as bodyLayout.
    this.bodyLayout = card;
    this.icDelete = icDelete;
    this.layoutDel = layoutDel;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponMessage = tvCouponMessage;
    // The view passed as tvCouponNum is kept as dateText, and on the next line tvTitle is kept as
    // codeText.
    this.dateText = tvCouponNum;
    this.codeText = tvTitle;
  }

  public abstract void setCoupon(@Nullable CouponElement coupon);
}
