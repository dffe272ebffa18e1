/*
 * Gives callers the icon and label views of a shortcut entry. It declares two variables, shortcut
 * and mListener, whose setters are abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.contents.ImageViewHolder;

import com.rennovik.app.core.network.models.ShortcutElement;

/**
 * Shortcut entry with an icon and a label, bound to a ShortcutElement and to an ImageViewHolder as
 * mListener.
 */
public abstract class ShortcutItemBinding extends ViewDataBindingBase {
  public static final int DEFAULT_STATE;

  static {
    DEFAULT_STATE = 0;
  }

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelText;

  @Nullable
  public ShortcutElement shortcut;

  @Nullable
  public ImageViewHolder mListener;

  /**
   * Both views are stored as given; the constructor leaves shortcut and mListener null.
   */
  public ShortcutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelText = labelText;
  }

  public abstract void setShortcut(@Nullable ShortcutElement shortcut);

  public abstract void setListener(@Nullable ImageViewHolder mListener);
}
