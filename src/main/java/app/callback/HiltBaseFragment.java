/*
 * Gives a data-binding fragment Hilt injection. Both onAttach overloads wrap the host context and
 * then inject once through the generated component. The component manager is created lazily with
 * double-checked locking on lock, and the volatile field makes the built instance visible to other
 * threads. getContext, the layout inflater and the default ViewModel factory all pass through Hilt
 * wrappers. Injection casts this fragment to AddAccountStep1Fragment, so subclasses must be of
 * that type.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.hilt.HiltViewModelFactories;
import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep1Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import generated.ComponentSupplier;

/**
 * A BaseFragment that integrates with Hilt's generated component.
 */
public abstract class HiltBaseFragment<T extends ViewDataBinding>
        extends BaseFragment<T>
        implements ComponentSupplier
{
   /**
    * Guards only the first creation of componentManager; after that, reads skip the lock.
    */
   public final Object lock;
   /**
    * Set to true before the inject call, so a second attach through the other onAttach overload
    * does not inject twice.
    */
   public boolean injected;
   /**
    * Built on first attach and then kept; later attaches reuse it.
    */
   public ContextWrapper contextWrapper;
   public volatile FragmentComponentManager componentManager;
   
   public HiltBaseFragment(int layoutId)
   {
      super(layoutId);
      lock = new Object();
      injected = false;
   }
   
   @Override
   public final Object generatedComponent ()
   {
      if (this.componentManager == null) {
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }
   
   @Override
   public Context getContext ()
   {
      // Returns null only while the fragment is detached and no wrapper exists yet. Once a wrapper
      // has been made, it is returned even after detach.
      if (super.getContext() == null && this.contextWrapper == null) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }
   
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory ()
   {
      // Hilt's factory is layered over the default one, which stays the fallback.
      return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
   
   @Override
   public void onAttach (Context context)
   {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectIfNeeded();
   }
   
   @Override
   public LayoutInflater onGetLayoutInflater (Bundle savedInstanceState)
   {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Wrapping the inflater's context lets views inflated for this fragment reach the fragment
      // component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
   
   public final void ensureContextWrapper ()
   {
      // Only the first call builds the wrapper, from the base context at that moment.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      }
   }
   
   public void injectIfNeeded ()
   {
      if (!this.injected) {
         this.injected = true;
         // Inject fields via Hilt's generated component
         ((AddAccountStep1Callback) this.generatedComponent()).injectAddAccountStep1Fragment((AddAccountStep1Fragment) this);
      }
   }
   
   @Override
   public void onAttach (Activity activity)
   {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A fragment reattached to a different activity would still hold a wrapper for the old one;
      // this check throws in that case instead of continuing.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectIfNeeded();
   }
}
