/*
 * Abstract view binding that keeps the ConstraintLayout given to its constructor in the public
 * container field, after passing the binding component, root and field count up to
 * ViewDataBindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding2 extends ViewDataBindingBase {
  @NonNull
  public final ConstraintLayout container;

  public FragmentContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FragmentContainerView fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
