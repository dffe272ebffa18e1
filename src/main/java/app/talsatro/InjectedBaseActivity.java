/*
 * Base activity that builds its Hilt ActivityComponentManager lazily and registers an
 * ActivityContextListener in its constructor, so injection runs once the context is available and
 * before onCreate completes. Default ViewModel factories are obtained through
 * HiltViewModelFactories, wrapping the superclass factory.
 */
package app.talsatro;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import generated.ComponentSupplier;

import app.viewmodel.hilt.HiltViewModelFactories;

public abstract class InjectedBaseActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public InjectedBaseActivity(final int contentLayoutId) {
        super(contentLayoutId);
        // Register after super(...) call and before super().onCreate(...) call.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock ensures only one manager is built, and the volatile
        // field makes a fully constructed manager visible to other threads.
        if (componentManager == null) {
            synchronized (lock) {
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
