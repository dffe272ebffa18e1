/*
 * Wraps the single LinearLayout container of the badge bottom list item layout. The static inflate
 * method creates the binding from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLinearBinding extends ViewDataBindingBase {
  public static final int DEFAULT_STATE;

  static {
    DEFAULT_STATE = 0;
  }

  @NonNull
  public final LinearLayout container;

  public SimpleLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

    /**
     * Passes null as the binding component. The cast holds only if adapter_badge_bottom_list's
     * generated binding extends this class.
     */
    public static SimpleLinearBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (SimpleLinearBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_badge_bottom_list, root, attachToRoot, null);
    }
}
