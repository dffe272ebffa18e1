/*
 * Adds Hilt injection to a data-binding dialog fragment. The first attach builds a wrapped context
 * and injects once through the component cast to FragmentInjector. The component manager is
 * created lazily under a lock and shared by all later calls. getContext and the layout inflater
 * return wrapped contexts, and view models come from Hilt's fragment factory.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingDialogFragment;
import dagger.hilt.internal.Preconditions;
import generated.ComponentSupplier;
import app.viewmodel.hilt.HiltViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltComponentBaseFragment<T extends ViewDataBinding> extends BaseBindingDialogFragment<T> implements ComponentSupplier {
    public HiltComponentBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Created lazily by ensureContextWrapper and kept for the fragment's lifetime; nothing here
     * clears it.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so a thread that skips the lock in generatedComponent still reads a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object used only while creating componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Flips to true on the first injectIfNeeded call and is never reset.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null only when the fragment was never attached; after that, callers get the wrapper even
        // if the base context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper comes first so injected members calling getContext during injection receive
        // the wrapped context.
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made around the inflater's context on each call; contextWrapper is not
        // reused here.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }

    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // Marked before injecting so repeated attaches inject a single time. The cast needs
            // the concrete class to be a PromotionBannerFragment or it throws ClassCastException.
            this.injected = true;
            ((FragmentInjector)this.generatedComponent()).inject((PromotionBannerFragment) this);
        }

    }

    // Creates the component manager once, with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on a first attach, when no wrapper exists yet. It fails when the existing
        // wrapper's activity differs from the newly attached one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

}
