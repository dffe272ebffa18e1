/*
 * Binds the sign-in screen, which includes a second layout whose binding this one owns and drives.
 * One click listener with id 1 goes on the first text view; a click either moves to sign-up or
 * acts as a back press, depending on the fragment's mode. Invalidation, pending checks and binding
 * passes are all passed on to the included binding, so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.sign.SignInFragment;

import callback.ClickHandler;
import app.base.ViewExtensionsKt2;
import androidx.navigation.fragment.NavHostFragment;

public class SignInBinding2 extends SignInBinding implements ClickHandler.Listener {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;
   @NonNull
   public final TextView mboundView1;
   public final View.OnClickListener loginClickListener;

   public SignInBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The seven slots hold the root at 0, the text view at 1, the included binding at 2 and the
      // id-mapped views at 3 to 6.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   // Receives the views found in the layout, indexed as in the mapping above.
   private SignInBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
      super(bindingComponent, root, 1, (TBButton)objects[5], (LoginOptionsBinding)objects[2], (TextView)objects[4], (TextView)objects[3], (TextView)objects[6]);
      ViewDataBinding headerBinding = this.idLoginOptions;
      if (headerBinding != null) {
         // Marks this binding as the one containing the included layout.
         setContainedBinding(headerBinding);
      }

      ((ConstraintLayout)objects[0]).setTag((Object)null);
      this.mboundView1 = (TextView)objects[1];
      this.mboundView1.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.loginClickListener = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int id, View view) {
      // The click id is ignored because there is only one listener; with no fragment set, the
      // click does nothing.
      SignInFragment fragment = this.fragment;
      if (fragment != null) {
         // Mode 0 opens sign-up through the navigation action; any other mode leaves sign-in by
         // dispatching a back press.
         if (fragment.getMode() == 0) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_signInFragment_to_signUpFragment, null);
         } else {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
         }
      }

   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Bit 4 is set only by invalidateAll, so the listener is attached on a full refresh, and a
      // later setFragment, which sets bit 2, does not reattach it.
      if ((dirtyFlags & 4L) != 0L) {
         ViewExtensionsKt2.setOnSingleClickListener(this.mboundView1, this.loginClickListener);
      }

      // Runs the included layout's bindings as well.
      executeBindingsOn(this.idLoginOptions);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // The screen still counts as pending while the included binding has unbound changes, even
      // when this binding's own flags are zero.
      return this.idLoginOptions.hasPendingBindings() ? true : false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }

      // The include is invalidated too, so a full refresh reaches its views.
      this.idLoginOptions.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (9 == variableId) {
         this.setFragment((SignInFragment)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setFragment(@Nullable SignInFragment fragment) {
      this.fragment = fragment;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(9);
      this.requestRebind();
   }

   static {
      sIncludes.setIncludes(0, new String[]{"widget_another_login"}, new int[]{2}, new int[]{R.layout.widget_another_login});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tv_login_title, 3);
      sViewsWithIds.put(R.id.tv_description, 4);
      sViewsWithIds.put(R.id.btn_kakao, 5);
      sViewsWithIds.put(R.id.tv_signup, 6);
   }
}
