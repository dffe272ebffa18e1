/*
 * Gives the profile fragment Hilt dependency injection. A fragment component manager is created
 * lazily, the fragment's context and layout inflater are wrapped with the component's context, and
 * injection runs once the fragment attaches. Both onAttach overloads build the context wrapper and
 * then call inject, and the injected flag stops the second call from injecting again. The default
 * view model factory is routed through Hilt's fragment factory.
 */
package app.profile.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.profile.ProfileFragment;
import generated.ComponentSupplier;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentSupplier {
   /**
    * Built from super.getContext() the first time it is needed, and kept afterwards.
    */
   public ContextWrapper componentContext;
   /**
    * Volatile so that the unlocked null check in generatedComponent sees a fully published
    * manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   public HiltBaseFragment(int layoutId) {
      super(layoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object generatedComponent() {
      // The component manager is created once, guarded by double-checked locking.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null only when neither the host context nor the wrapper exists; once the wrapper
      // is built, it is returned even if super.getContext() later becomes null.
      if (super.getContext() == null && this.componentContext == null) {
         return null;
      }
      this.initContextWrapper();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get the component-wrapped context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initContextWrapper() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
      }
   }

   // Injects the fragment only once through its generated component.
   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting, and the cast means only a ProfileFragment instance
         // can be injected.
         this.injected = true;
         ((ProfileFragmentInjector) this.generatedComponent()).inject((ProfileFragment) this);
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      // A wrapper from an earlier attach must belong to the same activity; otherwise the check
      // fails with the message below.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }
}
