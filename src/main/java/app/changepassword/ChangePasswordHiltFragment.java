/*
 * Base fragment that gives a ChangePasswordFragment subclass its Hilt fragment component. It
 * lazily creates a FragmentComponentManager and wraps both the host context and the layout
 * inflater so that lookups reach that component. It injects the fragment's members once, on
 * attach. getContext and both onAttach overloads build the context wrapper through
 * initializeComponentContext, which creates it only once.
 */
package app.changepassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.myinfo.settings.account.password.ChangePasswordFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import generated.ComponentSupplier;
import app.viewmodel.hilt.HiltViewModelFactories;

public abstract class ChangePasswordHiltFragment<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentSupplier {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ChangePasswordHiltFragment(int layoutId) { super(layoutId); }

    @Override public final Object generatedComponent() {
        // Double-checked locking: because the field is volatile and creation is guarded by
        // componentLock, concurrent first calls still build only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override public Context getContext() {
        // Returns null only while the fragment is unattached and no wrapper exists yet. Once the
        // wrapper is built, it is returned even if the fragment later detaches.
        if (super.getContext() == null && contextWrapper == null) return null;
        initializeComponentContext();
        return contextWrapper;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity. Otherwise
        // checkState throws, so an instance cannot be reattached to a different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context as well, so views inflated by this fragment also resolve
        // against the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Every caller reaches this point while the fragment is attached (after
            // super.onAttach, or past getContext's null check), so super.getContext() is the host
            // context here.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        // Both onAttach overloads call this method. Setting the flag first turns the second call
        // into a no-op, so members are injected once per instance.
        if (!injected) {
            injected = true;
            ((ChangePasswordFragmentInjector) generatedComponent()).injectFragment((ChangePasswordFragment) this);
        }
    }
}
