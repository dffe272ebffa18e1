/*
 * Base activity that owns the Hilt activity component for SplashActivity and routes ViewModel
 * creation through Hilt's factory. Injection does not happen here. The constructor registers a
 * SplashContextListener, which injects once the context becomes available, using the injected flag
 * and generatedComponent declared in this class.
 */
package app.injection;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.StartupBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import generated.ComponentSupplier;

import app.viewmodel.hilt.HiltViewModelFactories;

public abstract class HiltSplashActivity<T extends ViewDataBinding> extends StartupBaseActivity<T> implements ComponentSupplier {

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltSplashActivity(int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new SplashContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager with double-checked locking on componentLock, so only
    // one manager is ever kept.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
