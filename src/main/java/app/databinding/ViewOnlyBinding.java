/*
 * Exposes a single View, rootView, and inflates the widget_badge layout through a static helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding extends ViewDataBindingBase {
  public static final int RESERVED;

  public final View rootView;

  static {
    RESERVED = 0;
  }

  public ViewOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

    /**
     * The binding component is null, and the cast throws ClassCastException if this layout's
     * binding is another class.
     */
    public static ViewOnlyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ViewOnlyBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_badge, root, attachToRoot, null);
    }
}
