/*
 * Exposes an icon, a row container and a label from an inflated row layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class CompatRowBinding extends ViewDataBindingBase {
  public final ImageView iconImage;

  public final LinearLayoutCompat layRoot;

  public final TextView labelText;

  /**
   * The container arrives as rowLayout but is exposed as layRoot; the icon and label keep their
   * parameter names.
   */
  public CompatRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayoutCompat rowLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.layRoot = rowLayout;
    this.labelText = labelText;
  }
}
