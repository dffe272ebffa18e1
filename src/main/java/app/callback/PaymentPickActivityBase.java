/*
 * Gives a data-binding activity a lazily built activity component and a Hilt view model factory. A
 * PaymentPickInjectListener registered in the constructor injects the activity once its context
 * becomes available. The listener reads and writes the injected flag and obtains the component
 * through generatedComponent here.
 */
package app.callback;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import app.viewmodel.hilt.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import generated.ComponentSupplier;

public abstract class PaymentPickActivityBase<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {
    /**
     * Volatile so that the lock-free first check reads a fully published manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PaymentPickActivityBase(int contentLayoutId) {
        super(contentLayoutId);
        PaymentPickInjectListener injectListener = new PaymentPickInjectListener(this);
        // Added in the constructor so injection happens when the context becomes available, before
        // subclass code relies on it.
        addOnContextAvailableListener(injectListener);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: re-checking under componentLock prevents two managers for one
        // activity.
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
        // Wraps the default factory so Hilt view models come from this activity's component.
        return HiltViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
