/*
 * Attaches a HomeListFragment to Hilt. Both onAttach overloads first make sure a fragment context
 * wrapper exists, then inject the fragment once through the component that generatedComponent
 * builds lazily. Later reads of the context, the layout inflater and the default view model
 * factory all go through Hilt wrappers. The wrapper and the manager are each created once and kept
 * for the life of the instance.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.HomeListFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HomeListFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public boolean injected;
    /**
     * Marked volatile so that a manager published under the lock is visible to the lock-free
     * check.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;
    public HomeListFragmentBase(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }



    @Override
    public Context getContext() {
        // Before attach both are null and null is returned; after attach callers get the wrapper,
        // never the raw base context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through Hilt, with the framework's own factory as the
        // fallback it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Injection runs only after the wrapper exists; a repeat attach leaves both untouched.
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater request is wrapped again, so views see the Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // A null wrapper is built from the base context; once set it stays, even across attaches.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }

    }

    public void injectFragment() {
        if (!this.injected) {
            // Setting the flag first means only the first attach injects.
            this.injected = true;
            ((HomeListFragmentInjector) generatedComponent()).inject((HomeListFragment) this);
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException if the wrapper already points to a different activity,
        // which happens when the same instance is attached to a new host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Fast path without locking; the inner recheck ensures only one manager is created when
        // threads race.
        if (this.generatedComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.generatedComponentManager == null) {
                    FragmentComponentManager manager = new FragmentComponentManager(this);
                    this.generatedComponentManager = manager;
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }
}
