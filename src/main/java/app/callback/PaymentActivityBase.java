/*
 * Gives a data-binding activity a lazily built activity component and a Hilt view model factory.
 * The constructor attaches a PaymentInjectListener, which injects the activity once its context
 * becomes available. The listener reads and sets the public injected flag and calls
 * generatedComponent here.
 */
package app.callback;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import app.viewmodel.hilt.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import generated.ComponentSupplier;

public abstract class PaymentActivityBase<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {
    /**
     * Volatile because the first null check runs outside the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PaymentActivityBase(int contentLayoutId) {
        super(contentLayoutId);
        PaymentInjectListener injectListener = new PaymentInjectListener(this);
        // Must happen in the constructor, before creation begins, so injection completes as the
        // context becomes available.
        addOnContextAvailableListener(injectListener);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the inner check inside the lock keeps concurrent first callers
        // from creating two managers.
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
        // Routes Hilt view models through this activity's component, with the default factory as
        // fallback.
        return HiltViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
