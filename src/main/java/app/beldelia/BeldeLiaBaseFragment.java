/*
 * Base fragment that joins Hilt injection: on attach it wraps the host context, builds its
 * component lazily and injects itself. getContext and the layout inflater both hand out the
 * wrapped context, so callers and inflated views see the component-aware context rather than the
 * raw one. Wrapping and injection are each guarded so they run at most once per instance, and the
 * Activity overload of onAttach rejects reattachment to a different activity.
 */
package app.beldelia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.myinfo.settings.profile.change.creator_url.BeldeLiaFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BeldeLiaBaseFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   public BeldeLiaBaseFragment(int layoutResID) {
      super(layoutResID);
      componentLock = new Object();
      injected = false;
   }

   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   public Context getContext() {
      // Returns null only before the first attach; once the wrapper exists it is returned even
      // after the fragment detaches.
      if (super.getContext() == null && contextWrapper == null) {
         return null;
      }
      initContext();
      return contextWrapper;
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void onAttach(Context context) {
      // super.onAttach(context) calls the onAttach(Activity) override below when the host has an
      // activity, so wrapping and injection have usually already happened and the next two calls
      // do nothing.
      super.onAttach(context);
      initContext();
      injectIfNeeded();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
   }

   public final void initContext() {
      if (contextWrapper == null) {
         Context baseContext = super.getContext();
         contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      }
   }

   public void injectIfNeeded() {
      if (!injected) {
         injected = true;
         ((BeldeLiaFragmentInjector) generatedComponent()).inject((BeldeLiaFragment) this);
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // The wrapper is kept across detaches, so any later attach must be to the same activity; a
      // different one fails this check.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContext();
      injectIfNeeded();
   }
}
