/*
 * Base activity that joins Hilt injection: it builds its component lazily, injects itself once its
 * context is available, and supplies Hilt's view-model factory to its view models.
 */
package app.beldelia;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BeldeLiaBaseActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {

   public volatile ActivityComponentManager componentManager;
   /**
    * Guards the one-time creation of componentManager.
    */
   public final Object componentLock;
   public boolean injected;

   public BeldeLiaBaseActivity(int layoutResID) {
      super(layoutResID);
      componentLock = new Object();
      injected = false;
      // Registered in the constructor so injection happens as part of activity creation, without
      // subclasses having to call anything.
      addOnContextAvailableListener(new BeldeLiaActivityContextListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // null check stops two threads from each building a manager.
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
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
