/*
 * Provides a data-binding fragment with a Dagger Hilt fragment component that is created on first
 * use, a context wrapper built from it, and a single member injection of the discover fragment.
 * Each attach creates the wrapper before injecting. getContext and onGetLayoutInflater return
 * wrapped contexts. A cached wrapper plus an injected flag let the attach path run more than once
 * without effect.
 */
package discover;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.discover.DiscoverFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import generated.ComponentSupplier;

public abstract class HiltDiscoverFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentSupplier {
    /**
     * Built once from the base context and then reused. It stays null until an attach or a
     * getContext call finds a context.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltDiscoverFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // generated.ComponentSupplier
    public final Object generatedComponent() {
        // The repeated null check inside the lock keeps concurrent first callers from creating two
        // managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void createContextWrapper() {
        // Only the first call creates a wrapper; every later call keeps it.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before injecting, so it already exists when injection runs.
        createContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        boolean z = true;
        // The check fails only when a wrapper exists and belongs to a different activity. In that
        // case checkState throws.
        if (!(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only when there is neither a base context nor a wrapper. Otherwise the
        // wrapper is returned, even after detach.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapped with this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    public void inject() {
        // Fragment.onAttach(Context) calls onAttach(Activity) for activity hosts, so both
        // overrides reach this method and the flag keeps injection to one run. The subclass must
        // be a DiscoverFragment for the cast to hold.
        if (!this.injected) {
            this.injected = true;
            ((DiscoverFragmentInjector) generatedComponent()).injectDiscoverFragment((DiscoverFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels obtained through the default factory can receive Hilt dependencies for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
