/*
 * Wraps a single TextView and provides a static inflate that builds it from the
 * adapter_coupon_header_count layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBindingBase {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final TextView labelView;

  public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }

    /**
     * Inflates adapter_coupon_header_count and casts the result to LabelBinding. If that layout
     * produces another binding type, the cast throws ClassCastException.
     */
    public static LabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (LabelBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_coupon_header_count, root, attachToRoot, null);
    }
}
