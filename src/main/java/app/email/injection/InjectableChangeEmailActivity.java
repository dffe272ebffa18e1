/*
 * Base activity for the change-email screen that lazily supplies a Hilt activity component. Its
 * constructor registers ActivityInjectionListener, so injection runs once when the context becomes
 * available. View models come from the factory HiltViewModelFactories builds around the default
 * one.
 */
package app.email.injection;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import generated.ComponentSupplier;
import app.viewmodel.hilt.HiltViewModelFactories;

public abstract class InjectableChangeEmailActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {
   public final Object componentLock = new Object();
   public volatile ActivityComponentManager componentManager;
   public boolean injected = false;

   public InjectableChangeEmailActivity(int layoutId) {
      super(layoutId);
      // The listener is registered in the constructor so it is already in place when the context
      // arrives; it reads and sets this activity's injected flag.
      this.addOnContextAvailableListener(new ActivityInjectionListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // Same double-checked locking as the fragments: one ActivityComponentManager per activity,
      // published through the volatile field.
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
