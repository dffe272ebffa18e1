/*
 * Binds a header item made of a root constraint layout and one text view that shows the title of
 * the current FilterData. setViewModel marks bit 1 and invalidateAll marks bit 2, and
 * executeBindings copies the title into the text view whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.FilterData;

public class TextItemBinding extends ItemHeaderBinding {
   public long mDirtyFlags = -1L;

   public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // No id table is needed: the two slots hold the root at 0 and the text view at 1, as the
      // constructor's casts expect.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   // Receives the views found in the layout, indexed by their position in it.
   private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
      super(bindingComponent, root, 0, (TextView)objects[1], (ConstraintLayout)objects[0]);
      this.titleView.setTag((Object)null);
      this.rootLayout.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      FilterData viewModel = this.viewModel;
      String title = null;
      // Masking with 3 catches both the view model bit and the full refresh bit; for example,
      // flags 1 after setViewModel give 1 & 3 = 1, so the text is written.
      long viewModelChanged = dirtyFlags & 3L;
      // With a null view model the title stays null, and the adapter is still called with null
      // rather than skipped, so the previous title is not kept.
      if (viewModelChanged != 0L && viewModel != null) {
         title = viewModel.title;
      }

      if (viewModelChanged != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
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
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (8 == variableId) {
         this.setViewModel((FilterData)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setViewModel(@Nullable FilterData viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(8);
      this.requestRebind();
   }
}
