/*
 * Base fragment that wires Hilt injection on attach. It first wraps the host context with
 * FragmentComponentManager, then injects itself once through the generated component cast to
 * ChangeWebsiteFragmentInjector. Both getContext and the layout inflater hand out the wrapped
 * context rather than the raw one. The component manager is created lazily under a lock, and
 * default ViewModel factories come from HiltViewModelFactories.
 */
package app.talsatro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import generated.ComponentSupplier;

import app.viewmodel.hilt.HiltViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class InjectedBaseFragment<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentSupplier {
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Built once from the first non-null base context and kept afterwards.
     */
    public ContextWrapper contextWrapper;

    public InjectedBaseFragment(final int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Holds the generated object. */
    @Override
    public final Object generatedComponent () {
        // The lock allows only one manager to be created; the volatile field publishes it fully
        // built.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns the wrapped context, or null while the fragment has no context yet.
     *
     * @return context
     */
    @Override
    public Context getContext () {
        // Once the wrapper exists it is returned even when the base context is null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        // Builds the wrapper on the first call where the base context is available.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater (final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment receive the fragment-aware wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach (final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        // Rejects attaching to a different activity when a wrapper already exists, because the
        // cached wrapper was built from the first host.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Fragment.onAttach(Context) also calls onAttach(Activity), so both overloads can run in a
        // single attach; the null check and the injected flag make the repeat harmless.
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach (final Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    /** Initiate init context wrapper */
    public final void initContextWrapper () {
        if (contextWrapper == null) {
            // Calls super.getContext() because the getContext override above would call back into
            // this method without end.
            final Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /** Injects this fragment the first time it is attached. */
    public void injectOnce () {
        if (!injected) {
            // Set before injecting so that a repeated attach does not inject twice; the cast
            // requires the concrete fragment to be a ChangeWebsiteFragment.
            injected = true;
            ((ChangeWebsiteFragmentInjector) generatedComponent()).injectFragment((ChangeWebsiteFragment) this);
        }
    }
}
