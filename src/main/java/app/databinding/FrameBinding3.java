/*
 * Exposes one FrameLayout, frameContainer, and passes the component, root and local field count
 * straight to ViewDataBindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding3 extends ViewDataBindingBase {
  public final FrameLayout frameContainer;

  public FrameBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }
}
