/*
 * Abstract binding for an empty-state layout. It keeps the action, icon, container, layout,
 * message and title views, plus an EmptyData value that a concrete subclass assigns through
 * setData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.EmptyData;

public abstract class EmptyDataBinding extends ViewDataBindingBase {

  public static final int DEFAULT_VALUE;

  static {
    // Set once in the static block, so the value is always 0.
    DEFAULT_VALUE = 0;
  }

  public final TextView actionView;

  public final LinearLayout container;

  public final ConstraintLayout emptyLayout;

  public final ImageView iconView;

  public final TextView messageView;

  public final TextView titleView;

  public EmptyData data;

  /**
   * The parameter order differs from the field order: iconView is second, after actionView and
   * before container.
   */
  public EmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView, ImageView iconView, LinearLayout container, ConstraintLayout emptyLayout,
      TextView messageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.iconView = iconView;
    this.container = container;
    this.emptyLayout = emptyLayout;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  public abstract void setData(EmptyData Data);
}
