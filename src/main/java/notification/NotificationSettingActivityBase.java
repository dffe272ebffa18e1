/*
 * Base activity that registers a NotificationSettingInjector in its constructor. It builds an
 * ActivityComponentManager lazily on the first generatedComponent call, using double-checked
 * locking on componentLock. Its default ViewModel factory is the superclass factory passed through
 * HiltViewModelFactories.getActivityFactory.
 */
package notification;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import app.viewmodel.hilt.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import generated.ComponentSupplier;

/**
 * An activity that injects its dependencies.
 */
public abstract class NotificationSettingActivityBase<T extends ViewDataBinding>
    extends BaseActivity<T> implements ComponentSupplier {

  /**
   * volatile so a thread reading outside the lock sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  // Set once the activity has been injected.
  public boolean injected = false;

  public NotificationSettingActivityBase(int layoutId) {
    super(layoutId);
    // Injects once a context is available.
    addOnContextAvailableListener(new NotificationSettingInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so two racing threads build only one manager.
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
