/*
 * Supplies the Hilt fragment component for MessageFragment, wraps its context and layout inflater
 * through FragmentComponentManager, and injects it on first attach. Both onAttach overloads run
 * initContext and then injectIfNeeded, so whichever one the framework calls, the wrapper exists
 * before injection and injection happens only once per instance. getContext and initContext share
 * the lazily built contextWrapper. generatedComponent lazily builds a single component manager
 * under componentLock.
 */
package app.dependency;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.hilt.HiltViewModelFactories;
import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.myinfo.message.MessageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import generated.ComponentSupplier;

/**
 * Hilt base for {@link MessageFragment}: supplies the fragment component and injects the
 * fragment once when it is attached.
 */
public abstract class HiltMessageFragmentBase<T extends ViewDataBinding> extends BaseFragment<T>
        implements ComponentSupplier {

    /**
     * Built once from the base fragment context and then reused; nothing here clears it.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltMessageFragmentBase(int layout) {
        super(layout);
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
        // Returns null only while the fragment has neither a base context nor a wrapper; once a
        // wrapper exists it is returned even if the base context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment rather than the plain inflater
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before the inject call, so a second attach skips injection even if the first
            // injection threw.
            injected = true;
            ((MessageFragmentInjector) generatedComponent()).injectFragment((MessageFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails when a wrapper from an earlier attach belongs to a different activity than the one
        // now attaching.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }
}
