/*
 * Base for follow activities that hooks them into Hilt. The constructor registers a
 * FollowActivityContextListener, which injects through generatedComponent(). The component manager
 * is created lazily and only once, and view models come from Hilt's activity factory wrapping the
 * default one.
 */
package app.follow;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFollowActivityBase<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManager {
  /**
   * Volatile so that a thread skipping the lock still sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Read and set by FollowActivityContextListener so that injection happens once per instance.
   */
  public boolean injected = false;

    public HiltFollowActivityBase(int layoutId) {
        super(layoutId);

        addOnContextAvailableListener(new FollowActivityContextListener(this));
    }

  // Double-checked locking so the component manager is created only once.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory () {
    return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory ());
  }
}
