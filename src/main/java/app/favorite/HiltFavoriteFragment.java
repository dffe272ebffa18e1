/*
 * Base fragment that gives a data-binding fragment Hilt member injection. On attach it wraps the
 * host context, builds the fragment component lazily, and injects the subclass through
 * FavoriteFragmentInjector, at most once per instance. getContext() and the layout inflater hand
 * out the wrapped context rather than the raw host one, and ViewModels are created through Hilt's
 * default fragment factory.
 */
package app.favorite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.favorite.FavoriteFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The subclass must be FavoriteFragment: injectOnce casts this to it, so any other subclass fails
 * with ClassCastException on attach.
 */
public abstract class HiltFavoriteFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built from the first attached context and then kept; getContext() returns it instead of the
     * host context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile for double-checked lazy creation, so a thread that sees it non-null also sees a
     * fully built manager; componentLock guards creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectOnce, and this flag limits injection to the first call.
     */
    public boolean injected = false;

    public HiltFavoriteFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Fast path skips the lock once the manager exists; the second null check inside the lock
        // stops two threads from each creating one.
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
        // With no host context and no wrapper yet there is nothing to wrap, so null is returned;
        // once a wrapper exists it is returned even after detach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment and the stock factory to Hilt, so ViewModel creation goes through
        // Hilt's factory with the stock one as its base.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must run first: super.getContext() is null until the fragment is
        // attached, and ensureContext wraps that value.
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is rebuilt on a Hilt context wrapper, so views inflated for this fragment
        // see the wrapped context.
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            // Only the first call wraps; later calls keep that wrapper even if the host changes,
            // which the Activity overload checks.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        if (!injected) {
            // The flag flips before injecting, so if injection throws, later attaches do not try
            // again.
            injected = true;
            ((FavoriteFragmentInjector) generatedComponent()).injectFavoriteFragment((FavoriteFragment) this);
        }
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Fails when a wrapper from an earlier attach belongs to a different activity, e.g. a kept
        // fragment attached to a recreated activity.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == context,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }
}
