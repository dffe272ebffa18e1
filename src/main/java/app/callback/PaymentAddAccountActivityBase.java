/*
 * Gives a data-binding activity a lazily built activity component and a Hilt view model factory.
 * The constructor registers a PaymentAddAccountInjectListener, and that listener performs one-time
 * injection when the context becomes available. The listener reads and writes the injected flag
 * and obtains the component through generatedComponent.
 */
package app.callback;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import app.viewmodel.hilt.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import generated.ComponentSupplier;

public abstract class PaymentAddAccountActivityBase<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {
    /**
     * Volatile so the unlocked null check sees a manager published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PaymentAddAccountActivityBase(int contentLayoutId) {
        super(contentLayoutId);
        PaymentAddAccountInjectListener injectListener = new PaymentAddAccountInjectListener(this);
        // Registered before creation starts so that injection runs when the context becomes
        // available, ahead of subclass code that needs the fields.
        addOnContextAvailableListener(injectListener);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock leaves one manager per
        // activity even under concurrent first calls.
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
        // Hilt view models resolve through this activity's component; other view models use the
        // default factory.
        return HiltViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
