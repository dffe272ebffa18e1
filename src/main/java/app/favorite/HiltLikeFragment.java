/*
 * Base fragment that gives a data-binding fragment Hilt member injection. On attach it wraps the
 * host context, builds the fragment component lazily, and injects the subclass through
 * LikeFragmentInjector, at most once per instance. getContext() and the layout inflater hand out
 * the wrapped context rather than the raw host one, and ViewModels are created through Hilt's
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
import com.rennovik.app.home.favorite.LikeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The subclass must be LikeFragment: injectOnce casts this to it, so any other subclass fails with
 * ClassCastException on attach.
 */
public abstract class HiltLikeFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built from the first attached context and then kept; getContext() returns it in place of the
     * host context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile for double-checked lazy creation, so a non-null read also sees a fully built
     * manager; componentLock guards creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectOnce; this flag keeps injection to the first of them.
     */
    public boolean injected = false;

    public HiltLikeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Lock-free once the manager exists; the re-check under the lock stops two threads from
        // each creating one.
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
        // With no host context and no wrapper yet, null is returned; once a wrapper exists it is
        // returned even after detach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment and the stock factory to Hilt, so ViewModels are built through
        // Hilt's factory layered on the stock one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach comes first because super.getContext() stays null until attach, and
        // ensureContext wraps that value.
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is rebuilt on a Hilt context wrapper, so inflated views see the wrapped
        // context.
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            // Only the first call wraps; later calls keep that wrapper, and the Activity overload
            // checks that the host still matches.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        if (!injected) {
            // Set before injecting, so an injection that throws is not retried on a later attach.
            injected = true;
            ((LikeFragmentInjector) generatedComponent()).injectLikeFragment((LikeFragment) this);
        }
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Fails when a wrapper from an earlier attach belongs to a different activity, such as a
        // kept fragment on a recreated activity.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == context,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }
}
