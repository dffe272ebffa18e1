/*
 * Base for Hilt-injected data-binding activities. The constructor registers an
 * ActivityInjectListener so injection runs once the context is available, and generatedComponent
 * lazily builds one ActivityComponentManager per activity. The default ViewModel factory is
 * wrapped with Hilt's activity factory.
 */
package app.keyword.inject;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.hilt.HiltViewModelFactories;
import com.rennovik.app.core.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import generated.ComponentSupplier;

public abstract class InjectableBaseActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {

    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected;


    public InjectableBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside stops two threads from each creating a manager.
        if(componentManager == null){
            synchronized (lock){
                if(componentManager == null){
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
    }
}
