/*
 * Builds the Hilt activity component lazily and sends view model creation through it. The
 * constructor registers a listener that later reads generatedComponent to inject the activity. The
 * injected flag, shared with that listener, limits injection to a single run.
 */
package backing;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import generated.ComponentSupplier;
import app.viewmodel.hilt.HiltViewModelFactories;

// Base activity that lazily creates its component and injects itself once a context is available.
public abstract class BackingTabActivityBase<T extends ViewDataBinding> extends BaseActivity<T> implements
    ComponentSupplier {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public BackingTabActivityBase(int resId) {
    super(resId);
    // Registered in the constructor so the listener is in place from creation, before any context
    // callback can fire.
    addOnContextAvailableListener(new BackingTabActivityInjectListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check under componentLock stops two racing threads from each creating one.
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
    return HiltViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
