/*
 * Gives a data-binding fragment its dependency-injection component and injects it once on attach.
 * generatedComponent lazily creates one FragmentComponentManager. initContext wraps the host
 * context through it, and getContext and onGetLayoutInflater expose that wrapper. The view model
 * factory goes through Hilt. Each onAttach overload runs initContext and then inject, and the
 * injected flag makes the second run a no-op when the framework calls both.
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
import com.rennovik.app.home.myinfo.settings.payment.PaymentFragment;

import app.viewmodel.hilt.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import generated.ComponentSupplier;

public abstract class PaymentFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentSupplier {
    /**
     * Created lazily from super.getContext() and never reset.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PaymentFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent first calls create a single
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
        // Null only before any attach; after the wrapper exists it is returned even if the
        // framework context is null.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models resolve through the fragment component, with the default factory for
        // the rest.
        return HiltViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Comes after super.onAttach because initContext reads super.getContext(), which is null
        // before attach.
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context bound to this fragment instead of the plain host
        // context.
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
            // Flag set before injecting, so the second onAttach overload skips; the cast requires
            // the instance to be a PaymentFragment.
            injected = true;
            ((PaymentFragmentCallback) generatedComponent()).injectPaymentFragment((PaymentFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // Allows the first attach, where there is no wrapper, or a re-attach to the same activity;
        // a retained instance moved to another activity throws IllegalStateException.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
