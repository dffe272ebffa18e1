/*
 * Row binding that fixes five views of a bucket list entry at construction. Its two data slots,
 * mBucketElement and mBucketInfo, are not touched by the constructor, so they start null until a
 * setter or a direct write assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.contents.BucketListViewHolder;

import com.rennovik.app.core.network.models.BucketElement;

/**
 * Row binding for a bucket list entry. mBucketElement and mBucketInfo are public fields, and
 * concrete subclasses fill them through the abstract setters.
 */
public abstract class BucketItemBinding extends ViewDataBindingBase {
  public static final int RESERVED;

  public final ImageView thumbnailImage;

  public final ConstraintLayout itemLayout;

  public final TextView titleText;

  public final View topDivider;

  public final View bottomDivider;

  public BucketElement mBucketElement;

  public BucketListViewHolder mBucketInfo;

  static {
    RESERVED = 0;
  }

  /**
   * Each view argument is kept under its own name and none is dropped; the superclass receives
   * only the component, root and field count.
   */
  public BucketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImage, ConstraintLayout itemLayout, TextView titleText, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setBucketElement(BucketElement mBucketElement);

  public abstract void setBucketInfo(BucketListViewHolder mBucketInfo);
}
