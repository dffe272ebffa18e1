/*
 * Gives a data-binding activity a Dagger Hilt activity component that is created on first use. The
 * constructor registers the listener that injects the activity, and default ViewModel factories
 * are routed through Hilt. The component manager is created under a lock the first time it is
 * asked for and reused afterwards.
 */
package discover;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import generated.ComponentSupplier;

public abstract class HiltBaseActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager
     * created on another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        // Registered in the constructor so the injection listener is in place before any
        // context-available callback fires.
        addOnContextAvailableListener(new HiltActivityContextListener(this));
    }

    @Override // generated.ComponentSupplier
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels requested without an explicit factory can
        // receive Hilt dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
