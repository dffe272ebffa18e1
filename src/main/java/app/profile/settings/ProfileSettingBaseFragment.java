/*
 * Adds Hilt dependency injection to the profile settings data-binding fragment. On attach it
 * builds a context wrapper around the host context and injects the fragment once through a lazily
 * created fragment component. getContext() and the layout inflater both hand out wrapped contexts,
 * so inflated views reach the fragment's component. The wrapper, the component manager and the
 * injected flag are shared across these calls, and an attach must happen before injection does.
 */
package app.profile.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.myinfo.settings.profile.ProfileSettingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ProfileSettingBaseFragment<T extends ViewDataBinding>
    extends BaseFragment<T>
    implements GeneratedComponentManager<Object> {

  // Lazily created manager of the fragment's component
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager in generatedComponent().
   */
  public final Object componentLock = new Object();

  /**
   * Set by inject() so the two onAttach overloads, which can both run for one attach, inject only
   * once.
   */
  public boolean injected = false;

  // Context wrapper handed out by getContext()
  public ContextWrapper contextWrapper;

  public ProfileSettingBaseFragment(int layoutId) {
    super(layoutId);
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

  // Returns the wrapped context, or null while the fragment has no context yet.
  @Override
  public Context getContext() {
    // Once the wrapper exists it is returned even when super.getContext() has become null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    } else {
      // Builds the wrapper here if a base context exists but no attach has created it yet.
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory =
        DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    return defaultFactory;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  // Wraps the inflater so that views inflated by this fragment see the fragment's context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final void ensureContextWrapper() {
    // Built once per fragment instance; later attaches reuse the first wrapper.
    if (contextWrapper == null) {
      Context originalContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(originalContext, this);
    }
  }

  public void inject(){
    if (!injected) {
      // The flag is set before the injector call, so a reentrant inject() does nothing.
      injected = true;
      ((ProfileSettingFragmentInjector) generatedComponent()).injectProfileSettingFragment((ProfileSettingFragment) this);
    }
  }

  // Rejects attaching the same fragment instance to a different activity.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentWrapper = contextWrapper;
    // Passes on the first attach, when there is no wrapper yet; after that, the wrapper's activity
    // must be the very activity passed here.
    Preconditions.checkState(
        currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
