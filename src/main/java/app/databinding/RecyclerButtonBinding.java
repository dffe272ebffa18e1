/*
 * Holds a button, a recycler list and an empty-state text view from an inflated layout, and
 * inflates that layout without a parent view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.core.custom.TBButton;

public abstract class RecyclerButtonBinding extends ViewDataBindingBase {
   public static final int DEFAULT_VALUE;
   @NonNull
   public final TBButton button;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final TextView emptyTextView;

   static {
      DEFAULT_VALUE = 0;
   }

   public RecyclerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TBButton button, RecyclerView recyclerView, TextView topView, TextView emptyTextView, View bottomView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.button = button;
      this.recyclerView = recyclerView;
      this.emptyTextView = emptyTextView;
   }

    public static RecyclerButtonBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given and attaching is off, so the caller has to place the returned root
        // view itself; the cast throws if the layout's binding is of another type.
        return (RecyclerButtonBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_recommend_follow, null, false, null);
    }
}
