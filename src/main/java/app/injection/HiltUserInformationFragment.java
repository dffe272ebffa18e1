/*
 * Base class that ties a UserInformationFragment to its Hilt fragment component. The component
 * manager is created lazily by generatedComponent. On attach, the fragment wraps its host context
 * in a wrapper that carries the component, then injects itself once through
 * UserInformationInjector. getContext and the layout inflater both hand out wrapped contexts, so
 * views inflated here reach the same component. The attach callbacks fill componentContext and
 * injected in a fixed order: the wrapper first, then injection.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.splash.UserInformationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import generated.ComponentSupplier;

import app.viewmodel.hilt.HiltViewModelFactories;

public abstract class HiltUserInformationFragment<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentSupplier {

  /** The ViewComponentManager.FragmentContextWrapper context that stores the generated fragment component. */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltUserInformationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: once the manager exists, the volatile read skips the lock, and the
    // second check under componentLock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only while no host is attached and no wrapper exists yet; after that the cached
    // wrapper is returned, even if the host context has since gone.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectIfNeeded() {
    // The flag is set before the injector call, so a second attach callback on the same instance
    // does not inject again.
    if (!injected) {
      injected = true;
      ((UserInformationInjector) generatedComponent()).injectUserInformation((UserInformationFragment) this);
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // A fragment reattached to a different activity would keep a wrapper bound to the old one, so
    // this check fails when the cached wrapper's activity is not the new one.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }
}
