/*
 * A base activity that lazily creates its Hilt component and injects itself once a context is
 * available. It also supplies a Hilt-aware default ViewModel factory.
 */
package app.phoneauth;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import generated.ComponentSupplier;

import app.viewmodel.hilt.HiltViewModelFactories;

public abstract class InjectableActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity(int layoutId) {
        super(layoutId);
        // Registering in the constructor ensures injection runs when ComponentActivity dispatches
        // context availability at the start of onCreate, before subclasses use injected fields.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates exactly one
        // ActivityComponentManager, even when several threads ask at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so Hilt-annotated ViewModels are built by Hilt and others
        // fall back to the default.
        return HiltViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
