/*
 * Exposes two ChipGroups, a back image, a content frame, a ConstraintLayout, a spacer view and a
 * HorizontalScrollView, and inflates its layout through a static helper.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class TagChipsBinding extends ViewDataBindingBase {
  public static final int RESERVED;

  public final ChipGroup cgExpandedCuration;

  public final ChipGroup cgFoldedCuration;

  public final AppCompatImageView backImage;

  public final FrameLayout contentFrame;

  public final ConstraintLayout extraChipGroup;

  public final View layRightPadding;

  public final HorizontalScrollView mainChipGroup;

  static {
    RESERVED = 0;
  }

  /**
   * Views are stored by position: primaryChips becomes cgExpandedCuration, secondaryChips becomes
   * cgFoldedCuration, rootLayout becomes extraChipGroup, divider becomes layRightPadding and
   * scrollView becomes mainChipGroup.
   */
  public TagChipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup primaryChips, ChipGroup secondaryChips, AppCompatImageView backImage,
      FrameLayout contentFrame, ConstraintLayout rootLayout, View divider,
      HorizontalScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgExpandedCuration = primaryChips;
    this.cgFoldedCuration = secondaryChips;
    this.backImage = backImage;
    this.contentFrame = contentFrame;
    this.extraChipGroup = rootLayout;
    this.layRightPadding = divider;
    this.mainChipGroup = scrollView;
  }

    /**
     * Inflates widget_floated_curation into root, attaching it only when attachToRoot is true, and
     * passes a null binding component. If that layout's binding class is not this type, the cast
     * throws ClassCastException.
     */
    public static TagChipsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (TagChipsBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_floated_curation, root, attachToRoot, null);
    }
}
