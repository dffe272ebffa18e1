/*
 * Wraps a frame container and a text view taken from an inflated layout, and inflates that layout
 * through the shared base class before casting the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding2 extends ViewDataBindingBase {
   public static final int DEFAULT_VALUE;
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final TextView textView;

   static {
      DEFAULT_VALUE = 0;
   }

   public FrameTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView topImage, FrameLayout container, TextView textView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
      this.textView = textView;
   }

    /**
     * The cast throws ClassCastException if the binding produced for the widget_files layout is
     * not a FrameTextBinding2.
     */
    public static FrameTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (FrameTextBinding2) inflateInternal(inflater, com.rennovik.app.R.layout.widget_files, root, attachToRoot, null);
    }
}
