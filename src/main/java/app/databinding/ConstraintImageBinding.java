/*
 * Holds a constraint layout and its title text for an image item, storing them in two final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageBinding extends ViewDataBindingBase {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  public ConstraintImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout layout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor also receives an image view, but keeps only layout and title as fields.
    this.layout = layout;
    this.title = title;
  }
}
