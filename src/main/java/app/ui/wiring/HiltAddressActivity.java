/*
 * Base activity that lazily builds one Hilt activity component and routes default view-model
 * creation through Hilt. The constructor registers AddressActivityContextListener, which injects
 * the activity when its context first becomes available. generatedComponent uses double-checked
 * locking on the volatile componentManager, so concurrent callers share one manager.
 */
package app.ui.wiring;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import generated.ComponentSupplier;

import app.viewmodel.hilt.HiltViewModelFactories;

public abstract class HiltAddressActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set only by AddressActivityContextListener, so injection runs once.
     */
    public boolean injected = false;

    public HiltAddressActivity(int resId) {
        super(resId);
        this.addOnContextAvailableListener(new AddressActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity's intent extras become the default arguments for saved-state view models.
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
