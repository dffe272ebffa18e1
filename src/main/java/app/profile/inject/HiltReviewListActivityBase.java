/*
 * Gives the review list activity Hilt injection. A listener added in the constructor injects once
 * the context exists, through a component manager that generatedComponent creates on first use.
 * The default view model factory is wrapped by Hilt's activity factory.
 */
package app.profile.inject;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;
import generated.ComponentSupplier;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltReviewListActivityBase<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   /**
    * Checked and set by the inject listener so the activity is injected only once.
    */
   public boolean injected;

   public HiltReviewListActivityBase(int layoutId) {
      super(layoutId);
      this.componentLock = new Object();
      this.injected = false;
      // Registered at construction, so it runs when the context first becomes available.
      this.addOnContextAvailableListener(new ReviewListActivityInjectListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // The component manager is created once, guarded by double-checked locking.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
