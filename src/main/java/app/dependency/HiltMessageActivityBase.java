/*
 * Supplies the Hilt activity component and the Hilt-backed default view-model factory for the
 * message activity. The constructor registers a MessageActivityContextListener. That listener
 * injects once, when the context becomes available, by reading and setting the public injected
 * flag here.
 */
package app.dependency;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.hilt.HiltViewModelFactories;
import com.rennovik.app.core.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import generated.ComponentSupplier;

public abstract class HiltMessageActivityBase<T extends ViewDataBinding> extends BaseActivity<T>
        implements ComponentSupplier {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltMessageActivityBase(int layout) {
        super(layout);
        addOnContextAvailableListener(new MessageActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock, with the volatile field, builds exactly one
        // ActivityComponentManager even if several threads ask at once; later calls skip the lock.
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
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
