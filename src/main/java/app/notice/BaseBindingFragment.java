/*
 * Adds Hilt injection to a data-binding fragment. On attach it wraps the host context in a
 * fragment-scoped wrapper and injects the fragment once through a lazily built component.
 * getContext and the layout inflater hand out that wrapper, so lookups and inflated views see the
 * fragment's component, and view models come from Hilt's factory.
 */
package app.notice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.myinfo.MyInfoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import app.viewmodel.hilt.HiltViewModelFactories;

import generated.ComponentSupplier;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentSupplier {
    public ContextWrapper contextWrapper;
    /**
     * Created on first use in generatedComponent; volatile, so a thread that sees it non-null also
     * sees it fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The component from generatedComponent must implement FragmentInjector, and this object must
     * be a MyInfoFragment, or the casts throw.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((MyInfoFragment) this);
        }
    }

    public BaseBindingFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Returns null only before the first attach. Once the wrapper exists, it is returned even if
     * the base context has since become null.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Fragment's onAttach(Context) also calls onAttach(Activity) when the host has an activity, so
     * both overrides may run. initContextWrapper and the injected flag limit each to one effect.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity; otherwise this
        // throws IllegalStateException.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
