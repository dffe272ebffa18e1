/*
 * Binds a layout of two image views and a name text view that has no variables, so a binding pass
 * only clears the dirty state. The static table maps three view ids to slots in the array that
 * mapBindings fills, and slot 0 holds the root layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;


public class ProfileItemBinding extends WidgetAvatarProfileBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   public ProfileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the view tree into an array of 4 slots and puts each view listed in
      // sViewsWithIds at its mapped index.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   // Receives the views found in the layout, indexed as in the mapping above.
   private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
      // Slots 1 and 3 hold the two image views and slot 2 the text view, so the superclass
      // receives them in the order image, image, text.
      super(bindingComponent, root, 0, (ImageView)objects[1], (ImageView)objects[3], (TextView)objects[2]);
      ((ConstraintLayout)objects[0]).setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every id, so a caller is told each variable was accepted even though none
      // is stored.
      return true;
   }

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.iv_profile, 1);
      sViewsWithIds.put(R.id.tv_name, 2);
      sViewsWithIds.put(R.id.iv_small_icon, 3);
   }
}
