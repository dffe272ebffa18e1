/*
 * Base activity that lazily creates one ActivityComponentManager. It registers a listener that
 * injects the activity's members once a context becomes available, and it sends default view-model
 * factory lookups through Hilt's activity factory.
 */
package app.changepassword;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import generated.ComponentSupplier;
import app.viewmodel.hilt.HiltViewModelFactories;

public abstract class ChangePasswordHiltActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ChangePasswordHiltActivity(int layoutId) {
        super(layoutId);
        // Registered in the constructor, so the listener is in place before the context is first
        // available.
        addOnContextAvailableListener(new ChangePasswordActivityListener(this));
    }
    @Override public final Object generatedComponent() {
        // Double-checked locking: because the field is volatile and creation is guarded by
        // componentLock, concurrent first calls still build only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new ActivityComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }
    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so Hilt view models and plain ones are both served.
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
