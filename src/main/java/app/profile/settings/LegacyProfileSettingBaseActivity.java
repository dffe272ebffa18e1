/*
 * Wires Hilt dependency injection into a data-binding activity for the legacy profile settings
 * screen. The constructor registers a context listener, which later calls generatedComponent() to
 * get the activity component and inject members. The component manager is built lazily, once per
 * instance, and view models get a factory that can supply injected instances.
 */
package app.profile.settings;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LegacyProfileSettingBaseActivity<T extends ViewDataBinding>
    extends BaseActivity<T>
    implements GeneratedComponentManager<Object> {

  /**
   * Volatile so the unlocked null check in generatedComponent() sees a fully published manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Read and set by the context listener so injection happens once per activity instance.
   */
  public boolean injected = false;

  public LegacyProfileSettingBaseActivity(int layoutId) {
    super(layoutId);
    // Register the OnContextAvailableListener to be notified when the context is available.
    addOnContextAvailableListener(new LegacyProfileSettingActivityListener(this));
  }

  /**
   * Returns the component managed by this activity, creating the component manager on first use.
   */
  @Override
  public final Object generatedComponent() {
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
    ViewModelProvider.Factory defaultFactory =
        DefaultViewModelFactories.getActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    return defaultFactory;
  }
}
