/*
 * Gives a data-binding activity a lazily built activity component and a Hilt view model factory.
 * Its constructor registers a PaymentCardAddInjectListener, which injects the activity once when
 * its context becomes available. The listener shares the public injected flag and calls
 * generatedComponent on this base.
 */
package app.callback;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import app.viewmodel.hilt.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import generated.ComponentSupplier;

public abstract class PaymentCardAddActivityBase<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {
    /**
     * Volatile because the first null check happens without holding componentLock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PaymentCardAddActivityBase(int contentLayoutId) {
        super(contentLayoutId);
        PaymentCardAddInjectListener injectListener = new PaymentCardAddInjectListener(this);
        // Registered in the constructor so the listener is in place before the activity's
        // creation, when the context becomes available.
        addOnContextAvailableListener(injectListener);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the caller that still finds null inside the lock constructs
        // the manager.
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
        // Wraps the default factory so Hilt view models are built from this activity's component.
        return HiltViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
