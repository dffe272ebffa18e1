/*
 * Base for a data-binding activity whose Hilt component comes from a lazily built
 * ActivityComponentManager, with injection triggered by a listener registered in the constructor.
 */
package oj;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.hilt.HiltViewModelFactories;
import com.rennovik.app.core.BaseActivity;
import generated.ComponentSupplier;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltReportActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {
    public boolean injected = false;

    public HiltReportActivity(final int layoutId) {
        super(layoutId);
        // Registered in the constructor, ahead of every lifecycle callback, so
        // ReportActivityInjectListener injects as soon as the context becomes available.
        addOnContextAvailableListener(new ReportActivityInjectListener(this));
    }

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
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
        // ViewModels from the default factory go through Hilt's activity factory, which wraps the
        // factory from the superclass.
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
