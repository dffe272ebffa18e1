/*
 * Base fragment that provides Hilt's fragment component, wraps the fragment's context and layout
 * inflater in Hilt's context wrappers, and injects the fragment once. Each onAttach overload
 * builds the wrapper and then injects, in that order, and getContext returns the wrapper instead
 * of the host context. The component manager is created lazily under double-checked locking, and
 * the injected flag stops a second attach from injecting again.
 */
package app.inject.changeintro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.myinfo.settings.profile.change.intro.ChangeIntroFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built once from the host context on first use and kept afterwards.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltInjectedFragment(int layoutResourceId) {
        super(layoutResourceId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override  // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override  // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only when there is neither a host context nor a stored wrapper; a fragment
        // that is detached but already has a wrapper still gets the wrapper back.
        if(super.getContext() == null && this.contextWrapper == null) {
            return null;
        }

        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override  // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // The wrapper is created before injection, so getContext already returns it while
        // injection runs.
        this.injectOnce();
    }

    @Override  // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment receive the Hilt wrapper as their context, not the bare
        // host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep it even if the host context has
        // changed.
        if(this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * The flag is set before injecting, and the casts require this to be a ChangeIntroFragment
     * whose component implements ChangeIntroFragmentInjector.
     */
    public void injectOnce() {
        if(!this.injected) {
            this.injected = true;
            ((ChangeIntroFragmentInjector)this.generatedComponent()).injectFragment(((ChangeIntroFragment)this));
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again to a different activity throws here, because the stored wrapper still
        // resolves to the first activity; on a first attach the wrapper is null and the check
        // passes.
        Preconditions.checkState((this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectOnce();
    }
}
