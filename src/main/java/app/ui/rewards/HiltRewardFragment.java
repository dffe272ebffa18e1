/*
 * Gives a dialog fragment base a lazily built Hilt fragment component, a context wrapper tied to
 * that component, and Hilt-aware view-model and inflater hooks. Either onAttach overload creates
 * the wrapper once and then injects once through RewardCartInjector. The injection casts the
 * fragment to RewardCartFragment, so any other subclass fails with a ClassCastException. After
 * attach, getContext hands out the wrapper rather than the host's context.
 */
package app.ui.rewards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.project.option.RewardCartFragment;

import app.base.BaseBindingDialogFragment;
import app.viewmodel.hilt.HiltViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import generated.ComponentSupplier;

public abstract class HiltRewardFragment<T extends ViewDataBinding> extends BaseBindingDialogFragment<T> implements ComponentSupplier {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a thread skipping the lock in generatedComponent still sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltRewardFragment(int resId) {
        super(resId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
        // under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach there is neither a base context nor a wrapper, so this returns
        // null instead of wrapping a null context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Builds the wrapper only once and keeps it for the fragment's life. onAttach(Activity) checks
     * that a second attach comes from the same activity.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context base = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so the second onAttach overload does not inject
            // again.
            this.injected = true;
            ((RewardCartInjector) generatedComponent()).injectRewardCartFragment((RewardCartFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when an existing wrapper belongs to a different activity, meaning this fragment
        // instance was reattached elsewhere.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-aware context instead of the plain inflater's context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(base, this));
    }
}
