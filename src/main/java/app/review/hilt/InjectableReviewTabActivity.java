/*
 * Hilt-style base class for the review tab activity. It creates an ActivityComponentManager lazily
 * under double-checked locking. At construction it registers a ReviewTabOnContextListener, which
 * performs member injection once a context exists. The view-model factory comes from
 * HiltViewModelFactories, given the superclass default.
 */
package app.review.hilt;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import app.viewmodel.hilt.HiltViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import generated.ComponentSupplier;

public abstract class InjectableReviewTabActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {

    /**
     * Volatile so that a manager created under componentLock is fully visible to threads reading
     * it without the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableReviewTabActivity(int layoutResID) {
        super(layoutResID);

        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ReviewTabOnContextListener(InjectableReviewTabActivity.this));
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
        return HiltViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
