/*
 * Gives an account fragment a lazily built Hilt component, injects it once on attach, and replaces
 * its context and layout inflater with a wrapper built from the base context and this fragment.
 * generatedComponent creates the FragmentComponentManager on first use. inject casts that
 * component to AccountFragmentInjector and this to AccountFragment, so only an AccountFragment
 * instance can be injected. Both onAttach overloads build the wrapper before injecting, and
 * getContext returns that wrapper while a base context exists.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.myinfo.settings.account.AccountFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import generated.ComponentSupplier;
import app.viewmodel.hilt.HiltViewModelFactories;

/**
 * Base class for AccountFragment. It injects once on attach and exposes a wrapped
 * context.
 */
public abstract class InjectableFragment<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentSupplier {
   /**
    * Built once from the first base context and never cleared; onAttach(Activity) compares the
    * activity it wraps with the activity of each later attach.
    */
   public ContextWrapper contextWrapper;
   public final Object componentLock = new Object();
   /**
    * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
    * when another thread created it.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Set before the injector runs, so a second onAttach skips injection.
    */
   public boolean injected = false;

   public InjectableFragment(int layoutId) {
      super(layoutId);
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null while the fragment is detached. Otherwise it returns the wrapper.
      if (super.getContext() == null) {
         return null;
      }

      this.initContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((AccountFragmentInjector)this.generatedComponent()).injectAccountFragment((AccountFragment)this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A null wrapper means this is the first attach, and it counts as the same activity. After
      // that, attaching to a different activity makes checkState throw IllegalStateException.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         // Reads super.getContext() because this.getContext() would call back into this method.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

   }
}
