/*
 * Exposes a single ComposeView, composeContainer, so Compose content can be set on it once the
 * layout is inflated.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeBinding extends ViewDataBindingBase {
  public final ComposeView composeContainer;

  public ComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeContainer = composeContainer;
  }
}
