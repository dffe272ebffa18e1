/*
 * Gives LegacyAccountSettingActivity Hilt injection. The constructor registers a context-available
 * listener that, when it runs, gets the component, casts it to LegacyAccountSettingInjector and
 * injects the activity. The component manager is created lazily and reused, and view models come
 * from the Hilt factory wrapped around the default factory.
 */
package app.account;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;
import com.rennovik.app.home.myinfo.settings.account.LegacyAccountSettingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import generated.ComponentSupplier;
import app.viewmodel.hilt.HiltViewModelFactories;

/**
 * Base class for LegacyAccountSettingActivity. It injects once when the context becomes available
 * and exposes the Hilt view model factory.
 */
public abstract class InjectableLegacyActivity extends BaseActivity<ViewDataBinding> implements ComponentSupplier {
   public final Object componentLock = new Object();
   public volatile ActivityComponentManager componentManager;
   public boolean injected = false;

   public InjectableLegacyActivity(int layoutId) {
      super(layoutId);
      // The injected flag limits injection to one call even if the listener runs again. The cast
      // means only a LegacyAccountSettingActivity can use this base.
      this.addOnContextAvailableListener(context -> {
         if (!this.injected) {
            this.injected = true;
            ((LegacyAccountSettingInjector) this.generatedComponent()).injectLegacyAccountSettingActivity((LegacyAccountSettingActivity) this);
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field makes a finished manager visible to the
      // unlocked read, and the second check inside the lock keeps two threads from creating two
      // managers.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
