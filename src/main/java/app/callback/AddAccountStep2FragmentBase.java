/*
 * Gives a data-binding fragment a dependency-injection component and injects it once when the
 * fragment is attached. generatedComponent lazily builds a single FragmentComponentManager.
 * initContext wraps the host context through that manager. getContext, onGetLayoutInflater and the
 * view model factory all hand out that wrapper or the Hilt factories. Both onAttach overloads call
 * initContext and then inject, and the injected flag stops a second injection when the framework
 * runs both overloads.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep2Fragment;

import app.viewmodel.hilt.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import generated.ComponentSupplier;

public abstract class AddAccountStep2FragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentSupplier {
    /**
     * Built lazily from super.getContext(); once set, it is kept for the life of the instance.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AddAccountStep2FragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: concurrent first callers get past the
        // outer check, but only the one that finds it still null inside the lock creates the
        // manager.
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
        // Returns null only before the first attach; once the wrapper exists it is returned even
        // if the framework context has since gone null.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must follow super.onAttach, because initContext reads super.getContext(), which is null
        // until the host is attached.
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context that is tied to the fragment rather than
        // the bare host.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            // Set before the injector call, so a later onAttach skips it; the cast means only
            // AddAccountStep2Fragment may extend this base, or a ClassCastException is thrown.
            injected = true;
            ((AddAccountStep2Callback) generatedComponent()).injectAddAccountStep2Fragment((AddAccountStep2Fragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper's activity
        // is this one; a retained instance attached to a different activity fails with
        // IllegalStateException.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
