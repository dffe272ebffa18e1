/*
 * Exposes one TextView, labelText, and provides a static inflate helper for the adapter_counter
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBindingBase {
  public static final int RESERVED;

  public final TextView labelText;

  static {
    RESERVED = 0;
  }

  public TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

    /**
     * Passes null as the binding component; the cast throws ClassCastException if that layout's
     * binding is another class.
     */
    public static TextOnlyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (TextOnlyBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_counter, root, attachToRoot, null);
    }
}
