/*
 * Supplies the Hilt fragment component for MessageListFragment, wraps its context and inflater
 * through FragmentComponentManager, and injects it through MessageListFragmentInjector. Either
 * onAttach overload calls initContext before injectIfNeeded, so the wrapper is ready before
 * injection. The injected flag limits injection to one per instance.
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
import com.rennovik.app.home.myinfo.message.MessageListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import generated.ComponentSupplier;

public abstract class HiltMessageListFragmentBase<T extends ViewDataBinding> extends BaseFragment<T>
        implements ComponentSupplier {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltMessageListFragmentBase(int layout) {
        super(layout);
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so two racing threads still share one manager; volatile
        // makes the published manager visible to readers outside the lock.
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
        // Before the first attach both are null, so callers get null instead of a wrapper around a
        // null context.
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
        // Views inflated with this inflater see the Hilt-wrapped fragment context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        // Only the first call builds the wrapper; later attaches keep the existing one.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Flipped before injecting, so re-entry or a later attach does not inject twice.
            injected = true;
            ((MessageListFragmentInjector) generatedComponent()).injectListFragment((MessageListFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A retained fragment re-attached to a new activity fails here because its wrapper still
        // resolves to the old activity.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }
}
