/*
 * Activity base that gives data-bound activities their own Hilt activity component and view-model
 * factory. The constructor registers an ImageViewInjector, which fetches the component through
 * generatedComponent and injects only once. getDefaultViewModelProviderFactory wraps the
 * superclass factory through HiltViewModelFactories.
 */
package app.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.viewmodel.hilt.HiltViewModelFactories;
import com.rennovik.app.core.BaseActivity;
import generated.ComponentSupplier;

public abstract class HiltBaseActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {

    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field lets later calls skip the lock, and the second null check inside the
        // lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltBaseActivity(int layoutId) {
        super(layoutId);
        this.addOnContextAvailableListener(new ImageViewInjector(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
