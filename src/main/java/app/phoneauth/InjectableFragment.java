/*
 * A base fragment that creates a Hilt component on demand, wraps its context and inflater so views
 * resolve through that component, and injects itself on attach. The injected flag and the null
 * check in initContextWrapper make repeated attach calls harmless. It throws if it is re-attached
 * to a different activity, so these fragments must not be retained. Subclasses must be
 * ChangePhoneFragment instances whose component implements ChangePhoneFragmentComponent, otherwise
 * inject throws ClassCastException.
 */
package app.phoneauth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.myinfo.settings.account.phone.ChangePhoneFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import generated.ComponentSupplier;

import app.viewmodel.hilt.HiltViewModelFactories;

public abstract class InjectableFragment<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentSupplier {

    @Nullable
    public ContextWrapper contextWrapper;

    // Creates and holds the fragment's Hilt component.
    public volatile FragmentComponentManager componentManager;

    // Lock to protect the creation of component holder.
    public final Object componentLock = new Object();

    // Boolean flag ensuring a Fragment is injected only once.
    public boolean injected = false;

    public InjectableFragment(int layoutId) {
        super(layoutId);
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field yields a single FragmentComponentManager
        // per fragment.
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
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, it must belong to this same activity. Attaching to a new
        // host after retention would leave the old component in place, so it fails fast.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The wrapper is built before injection so the context is ready whenever injected code
        // asks for it.
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // AndroidX may route attach through both onAttach overloads. The second pass does nothing
        // because the wrapper already exists and injected is already true.
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewrapping the inflater makes inflated views see the fragment's Hilt context rather than
        // the bare activity context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is unattached and no wrapper was ever made. Once
        // created, the wrapper keeps being returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Calls super.getContext() rather than this.getContext(), because the override calls
            // back into this method and would recurse.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The cast requires the concrete subclass to be a ChangePhoneFragment.
            ChangePhoneFragmentComponent fragmentComponent = ((ChangePhoneFragmentComponent) generatedComponent());
            fragmentComponent.injectFragment((ChangePhoneFragment) this);
        }
    }
}
