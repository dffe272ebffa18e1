/*
 * Activity base that creates its Hilt activity component lazily. When the context becomes
 * available, it injects itself as a BackingTabWrapperActivity through
 * BackingTabWrapperActivityInjector.
 */
package base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;
import com.rennovik.app.home.backing.BackingTabWrapperActivity;

import app.viewmodel.hilt.HiltViewModelFactories;
import backing.BackingTabWrapperActivityInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import generated.ComponentSupplier;

/**
 * Base of an activity that hosts one fragment in its container. It builds its component lazily and
 * injects itself once a context is available.
 */
public abstract class BaseFragmentContainerActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {
    /**
     * Volatile with the lock means racing callers create one ActivityComponentManager and see it
     * fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseFragmentContainerActivity(int layoutId) {
        super(layoutId);
        // Context-available listeners run during onCreate, so injected fields are set before
        // subclass code that follows super.onCreate. Because of the cast, only a
        // BackingTabWrapperActivity can use this base.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                // The flag keeps a repeated context-available event from injecting again.
                injected = true;
                ((BackingTabWrapperActivityInjector) generatedComponent()).injectBackingTabWrapperActivity((BackingTabWrapperActivity) this);
            }
        });
    }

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
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
