/*
 * Hilt-style base class for the can-write reviews fragment. It builds a FragmentComponentManager
 * lazily, wraps the fragment's context so lookups and inflation go through the fragment component,
 * and performs member injection once. Both onAttach overloads create the wrapper before injecting.
 * The inject cast requires the concrete class to be MyReviewsCanWriteFragment and the component to
 * implement CanWriteReviewsInjector.
 */
package app.review.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.home.myinfo.review.MyReviewsCanWriteFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.viewmodel.hilt.HiltViewModelFactories;

import dagger.hilt.internal.Preconditions;

import generated.ComponentSupplier;

public abstract class CanWriteReviewsFragmentBase<T extends ViewDataBinding> extends BaseFragment<T>
    implements ComponentSupplier {

    /**
     * Wrapper around the host context, created once and then reused; it stays null until the
     * fragment has a host context.
     */
    public ContextWrapper baseContext;
    /**
     * Volatile so that the double-checked lock in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * One-shot flag, so repeated attach callbacks inject only once.
     */
    public boolean injected = false;

    public CanWriteReviewsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // Before attach there is neither a host context nor a wrapper, so null is returned instead
        // of wrapping null.
        if (super.getContext() == null && baseContext == null) {
            return null;
        }
        initContextWrapper();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is handed to HiltViewModelFactories, which returns the
        // factory actually used.
        return HiltViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * Injects this fragment once. This method is called in onAttach.
     */
    public void inject() {
        // The flag is set before injecting, so a second call returns at once.
        if (!injected) {
            injected = true;
            ((CanWriteReviewsInjector) generatedComponent())
                    .injectCanWriteFragment((MyReviewsCanWriteFragment)this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflate through a fragment context wrapper around the inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Fragment's onAttach(Context) also calls this overload when the host is an activity, so the
     * injected flag keeps injection to a single run.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Check if the ContextWrapper is wrapping the incorrect activity.
        Preconditions.checkState(
            baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");

        initContextWrapper();
        inject();
    }

    /**
     * Builds the wrapper only on first call and never replaces it, which is why onAttach(Activity)
     * checks that the activity still matches.
     */
    public final void initContextWrapper() {
        if (baseContext == null) {
            Context storedContext = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(storedContext, this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked test stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
