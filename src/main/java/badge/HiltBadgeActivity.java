/*
 * Base activity that supplies a Hilt activity component, created lazily on first use. It also
 * registers a listener that injects the activity once its context is available. View models get
 * Hilt's activity factory, which wraps the default one.
 */
package badge;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import generated.ComponentSupplier;
import app.viewmodel.hilt.HiltViewModelFactories;

public abstract class HiltBadgeActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {

    /**
     * volatile makes a manager published inside the lock visible to threads that read it without
     * taking the lock in generatedComponent.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock;

    /**
     * Reset to false here; InjectionListener sets it to true before injecting, so the injection
     * runs only once.
     */
    public boolean injected;

    public HiltBadgeActivity(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor, so the listener is in place before any context becomes
        // available.
        this.addOnContextAvailableListener(new badge.InjectionListener(this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate for view models that Hilt does not
        // handle.
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
