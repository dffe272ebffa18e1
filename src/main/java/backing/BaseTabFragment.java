/*
 * Adapts the core fragment's hooks to four abstract steps and wires Hilt by hand for a
 * BackingTabFragment. generatedComponent creates one FragmentComponentManager lazily. Each
 * onAttach builds the context wrapper once and injects once through BackingTabFragmentInjector.
 * getContext and the layout inflater hand out contexts wrapped for this fragment.
 */
package backing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.backing.BackingTabFragment;

import app.viewmodel.hilt.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import generated.ComponentSupplier;

/**
 * Base of a tab host fragment. Its steps run in the base's order: initData with the arguments,
 * setupBinding once the binding is inflated, the title for the toolbar, and release when the view
 * goes. The fragment is injected once when it is first attached.
 */
public abstract class BaseTabFragment<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentSupplier {
    public ContextWrapper contextWrapper;
    /**
     * Volatile together with the lock gives double-checked creation: racing threads still make one
     * manager, and readers see it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * It is set before injecting, so a nested or repeated attach never injects twice.
     */
    public boolean injected = false;

    public BaseTabFragment(int layoutId) {
        super(layoutId);
    }

    public abstract String getTitle();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void setupBinding();

    public abstract void release();

    @Override
    public void readArguments(Bundle savedInstanceState) {
        initData(savedInstanceState);
    }

    @Override
    public void initViews() {
        setupBinding();
    }

    @Override
    public String getToolbarTitle() {
        return getTitle();
    }

    @Override
    public void onDestroyView() {
        // Subclass cleanup runs ahead of the base's own view teardown.
        release();
        super.onDestroyView();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // This is null only when there is no host context and no wrapper was ever made. Once the
        // wrapper is built it is returned, even after the fragment detaches.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The framework may reach both onAttach overloads during one attach. The null check and
        // the injected flag make the second pass a no-op.
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context bound to it, so they resolve against this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((BackingTabFragmentInjector) generatedComponent()).injectBackingTabFragment((BackingTabFragment) this);
        }
    }
}
