/*
 * Exposes three LinearLayouts from the dialog_bottom_profile_img layout, which its static helper
 * inflates without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeLinearBinding extends ViewDataBindingBase {
  public static final int RESERVED;

  public final LinearLayout firstLayout;

  public final LinearLayout layDeletePicture;

  public final LinearLayout defaultId;

  static {
    RESERVED = 0;
  }

  /**
   * secondLayout is exposed as layDeletePicture and thirdLayout as defaultId, while firstLayout
   * keeps its name.
   */
  public ThreeLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.layDeletePicture = secondLayout;
    this.defaultId = thirdLayout;
  }

    /**
     * With a null parent and attach set to false, the root comes back detached, and LayoutInflater
     * creates no layout params for it from the XML root.
     */
    public static ThreeLinearBinding inflate(android.view.LayoutInflater inflater) {
        return (ThreeLinearBinding) inflateInternal(inflater, com.rennovik.app.R.layout.dialog_bottom_profile_img, null, false, null);
    }
}
