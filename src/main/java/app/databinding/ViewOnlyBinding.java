package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes one View as rootView, separate from the _root argument handed to the superclass.
 */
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
}
