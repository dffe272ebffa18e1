/*
 * Base for a data-binding activity that gets Hilt-provided members. Once a context exists, the
 * registered listener configures the activity a single time through the lazily built, cached
 * activity component. Default ViewModels come from Hilt's activity factory, which wraps the
 * superclass factory.
 */
package app.project;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.viewmodel.hilt.HiltViewModelFactories;
import generated.ComponentSupplier;

public abstract class HiltProjectDetailActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {
    /**
     * Volatile so that other threads reading the field outside the lock see the manager fully
     * built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltProjectDetailActivity(int layoutId) {
        super(layoutId);
        addOnContextAvailableListener(new ProjectDetailInjector(this));
    }

    @Override
    public final Object generatedComponent() {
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
        return HiltViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
