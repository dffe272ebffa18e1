/*
 * Core fragment base with its Hilt wiring written out. onCreate runs setUpData after the base's
 * own onCreate, and generatedComponent creates one FragmentComponentManager under a lock. onAttach
 * builds a context wrapper once, and getContext and the layout inflater return contexts wrapped
 * for this fragment.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import app.viewmodel.hilt.HiltViewModelFactories;
import generated.ComponentSupplier;

/**
 * Hilt base for the fragments that inject nothing themselves: a lazily built fragment component,
 * the wrapped context and the Hilt view model factory. setUpData runs in onCreate.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends com.rennovik.app.core.BaseFragment<T> implements ComponentSupplier {
    public ContextWrapper contextWrapper;
    /**
     * Volatile plus the lock gives double-checked creation, so racing callers share one fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();

    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Runs in onCreate with the saved state, before any view exists.
     */
    public void setUpData(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after the base's onCreate, so the base has finished its own creation work
        // first.
        setUpData(savedInstanceState);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // The result is null before the first attach. After that the wrapper is returned, even
        // once the fragment is detached.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects a second attach to a different activity. After an attach to activity A, the
        // wrapper's activity is A, so a later attach to B fails this check with
        // IllegalStateException. A re-attach to A passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context bound to this fragment rather than only to the
        // activity.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built at most once, and later attaches reuse it.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
}
